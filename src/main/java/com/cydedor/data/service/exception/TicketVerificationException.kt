/*
 * API error carrying only a message; toUIError maps it to TICKET_VERIFICATION.
 */
package com.cydedor.data.service.exception

class TicketVerificationException(message: String): APIException(message)
