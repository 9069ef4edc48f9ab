/*
 * Carries a member id, which defaults to zero when omitted, and a required uuid string.
 */
package com.cydedor.data.repository.payment.dtm

data class DTMParams(
    val lcMemberId: Long = 0,
    val uuid: String
)
