/*
 * Decodes one promotion tag with kotlinx.serialization, and any key missing from the input leaves
 * its field null.
 */
package com.cydedor.data.datasource.promotions.singlePromotion.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "_id" and "__v" fill id and v.
 */
@Serializable
data class PromotionTagResponse(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    @SerialName("__v") val v: Long? = null
)
