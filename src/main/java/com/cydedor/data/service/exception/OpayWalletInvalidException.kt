/*
 * API error carrying only a message; toUIError maps it to OPAY_WALLET_INVALID.
 */
package com.cydedor.data.service.exception

class OpayWalletInvalidException(message: String): APIException(message)
