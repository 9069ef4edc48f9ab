/*
 * Names the two destinations of the ticket status nested graph.
 */
package com.cydedor.commonui.ui.ticketStatus

const val TICKET_STATUS_SCREEN_ROUTE = "ticket_status_route"
const val TICKET_SCANNING_SCREEN_ROUTE = "ticket_scanning_screen_route"
