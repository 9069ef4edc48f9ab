/*
 * Serializable request body that identifies a country only by its integer id.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeCountryRequest(
    val id: Int,
)
