/*
 * Holds maxAmount with an empty message; toUIError gives MAX_PAY_IN_REACHED and an empty payload.
 */
package com.cydedor.data.service.exception

class MaxPayInReachedException(val maxAmount: Double) : APIException("")
