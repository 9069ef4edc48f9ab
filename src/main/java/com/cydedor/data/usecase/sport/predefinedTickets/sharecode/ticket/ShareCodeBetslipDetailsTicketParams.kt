/*
 * Holds a share code and a cachedData flag, which defaults to false.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket

data class ShareCodeBetslipDetailsTicketParams(val code: String, val cachedData: Boolean = false)
