/*
 * Carries a deposit's values as a kotlinx.serialization data class, in which only lcMemberId and
 * persistTransaksInfo must be non-null.
 */
package com.cydedor.data.service.model.payment.transaks.deposit

import kotlinx.serialization.Serializable

@Serializable
data class TransaksDepositPayload(
    val amount: Double?,
    val clientRequestId: String?,
    val destinationAccount: Long?,
    val alphaNumeric: String?,
    val customerNumber: String?,
    val lcMemberId: Long,
    val persistTransaksInfo: Boolean,
)
