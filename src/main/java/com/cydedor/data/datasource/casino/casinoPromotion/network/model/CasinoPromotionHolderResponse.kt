package com.cydedor.data.datasource.casino.casinoPromotion.network.model

import kotlinx.serialization.Serializable

/**
 * Status of the find/save call and the member's promotion, which is absent when none was chosen.
 */
@Serializable
data class CasinoPromotionHolderResponse(
    val status: String? = null,
    val promotion: CasinoPromotionResponse? = null
)

/**
 * Every key defaults to null so a partial reply decodes. choice is a Long here, while the save
 * body sends an Int.
 */
@Serializable
data class CasinoPromotionResponse(
    val lcMemberId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val choice: Long? = null,
    val createdTime: Long? = null
)
