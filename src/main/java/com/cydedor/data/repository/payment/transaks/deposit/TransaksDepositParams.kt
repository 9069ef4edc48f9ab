/*
 * Input for a deposit request; callers must give amount and persistTransaksInfo, while every other
 * field defaults to an empty string or zero.
 */
package com.cydedor.data.repository.payment.transaks.deposit

data class TransaksDepositParams(
    val amount: Double,
    val clientRequestId: String = "",
    val destinationAccount: Long = 0,
    val alphaNumeric: String = "",
    val customerNumber: String = "",
    val lcMemberId: Long = 0,
    val persistTransaksInfo: Boolean,
    val url: String = "",
    val jwtToken: String = "",
)
