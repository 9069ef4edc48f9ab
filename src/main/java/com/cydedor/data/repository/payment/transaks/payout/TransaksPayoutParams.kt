/*
 * Input for a payout request; amount, persistTransaksInfo and destinationAccount are required, and
 * the rest default to empty strings or zero.
 */
package com.cydedor.data.repository.payment.transaks.payout

data class TransaksPayoutParams(
    val amount: Double,
    val persistTransaksInfo: Boolean,
    val destinationAccount: Long,
    val clientRequestId: String = "",
    val customerNumber: String = "",
    val lcMemberId: Long = 0L,
    val url: String = "",
    val jwtToken: String = "",
)
