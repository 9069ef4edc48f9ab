/*
 * API error carrying only a message; toUIError maps it to LIVE_BET_PAYMENT_NOT_ALLOWED.
 */
package com.cydedor.data.service.exception

class LiveBetPaymentNotAllowedException(message: String): APIException(message)
