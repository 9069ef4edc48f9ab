/*
 * Holds a deposit request's id, member, mobile number, amount and origin as a kotlinx-serializable
 * payload.
 */
package com.cydedor.data.service.model.payment.mpesa.deposit

import kotlinx.serialization.Serializable

@Serializable
data class MPesaDepositRequest(
    val id: String,
    val lcMemberId: Long,
    val mobileNumber: String,
    val amount: Double,
    val origin: String
)
