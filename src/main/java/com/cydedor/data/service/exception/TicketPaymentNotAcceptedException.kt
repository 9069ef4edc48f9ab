/*
 * API error carrying only a message; toUIError maps it to TICKET_PAYMENT_NOT_ACCEPTED.
 */
package com.cydedor.data.service.exception

class TicketPaymentNotAcceptedException(message: String): APIException(message)
