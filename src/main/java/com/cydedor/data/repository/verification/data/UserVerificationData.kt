/*
 * Pairs a verification status with optional validUntil text and lcMemberId.
 */
package com.cydedor.data.repository.verification.data

data class UserVerificationData(
    val status: VerificationStatus,
    val validUntil: String? = null,
    val lcMemberId: Long? = null,
)
