/*
 * Top-level promotions reply holding a status and the paged data, each null when missing from the
 * JSON.
 */
package com.cydedor.data.datasource.promotions.promotions.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionsResponse(
    val status : String ?= null,
    val data: PromotionsDataResponse ?= null
)
