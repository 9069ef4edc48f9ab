/*
 * Decodes a country as just a nullable id, which stays null when the key is absent.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(
    val id: Int? = null
)
