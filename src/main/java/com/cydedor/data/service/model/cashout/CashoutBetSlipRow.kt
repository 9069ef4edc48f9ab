package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * One row of a cashout ticket: the event and the odd played on it.
 */
@Serializable
data class CashoutBetSlipRow(
    val event: CashoutEventResponse? = null,
    val odd: CashoutOddResponse? = null
)
