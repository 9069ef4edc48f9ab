/*
 * Decodes a groupation as just a nullable id, which stays null when the key is absent.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

@Serializable
data class GroupationResponse(
    val id: Int? = null
)
