package com.cydedor.data.datasource.casino.casinoPromotion.network.model

import kotlinx.serialization.Serializable

/**
 * The member and every choice made for the promotion type.
 */
@Serializable
data class CasinoPromotionHistoryResponse(
    val lcMemberId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val choices: List<CasinoPromotionChoiceResponse>? = null
)

/**
 * Every key may be absent, so a partial entry still decodes. Callers must handle a null choice.
 */
@Serializable
data class CasinoPromotionChoiceResponse(
    val choice: Int? = null,
    val createdTime: Long? = null
)
