/*
 * Deposit reply with one optional status, which is null when the encoded input omits it.
 */
package com.cydedor.data.service.model.payment.mpesa.deposit

import kotlinx.serialization.Serializable

@Serializable
data class MPesaDepositResponse (
    val status: String? = null
)
