package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * An odd of a cashout event; value is the odd multiplied into the ticket total.
 */
@Serializable
data class CashoutOddResponse(
    val value: Double? = null
)
