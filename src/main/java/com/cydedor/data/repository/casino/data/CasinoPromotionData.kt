/*
 * Holds a member's id, name, email, one promotion choice and its creation time, all nullable and
 * defaulting to null.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPromotionData(
    val lcMemberId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val choice: Long? = null,
    val createdTime: Long? = null
)
