/*
 * Carries a serializable payout request in which every field is non-null except alphaNumeric,
 * which alone accepts null.
 */
package com.cydedor.data.service.model.payment.transaks.payout

import kotlinx.serialization.Serializable

@Serializable
data class TransaksPayoutPayload(
    val amount: Double,
    val clientRequestId: String,
    val destinationAccount: Long,
    val alphaNumeric: String?,
    val customerNumber: String,
    val lcMemberId: Long,
    val persistTransaksInfo: Boolean
)
