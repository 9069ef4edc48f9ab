/*
 * Decodes a status string together with one promotion, and both keys must be present because
 * neither has a default.
 */
package com.cydedor.data.datasource.promotions.singlePromotion.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SinglePromotionHolderResponse(val status: String, val data: SinglePromotionResponse)
