/*
 * Serializable category record with a non-null list of disabled markets and a nullable id, name
 * and key.
 */
package com.cydedor.data.repository.promotions.data

import kotlinx.serialization.Serializable

@Serializable
data class PromotionCategoryData(
   val marketsDisabled: List<String>,
    val id: String?,
    val name: String?,
    val key: String?
)
