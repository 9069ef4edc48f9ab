/*
 * Carries a transfer's amount, currency and ExtTxKey; none has a default, so decoding needs every
 * field.
 */
package com.cydedor.data.service.model.casino.transfer

import kotlinx.serialization.Serializable

@Serializable
data class TransferRequest(
    val amount: Double,
    val currency: Int,
    val extTxKey: ExtTxKey
)
