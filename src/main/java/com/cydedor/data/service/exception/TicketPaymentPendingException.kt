/*
 * API error carrying only a message; toUIError maps it to TICKET_PAYMENT_PENDING.
 */
package com.cydedor.data.service.exception

class TicketPaymentPendingException(message: String): APIException(message)
