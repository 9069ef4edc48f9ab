/*
 * Serializable sport id and name pair; both fields are required when decoding.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeSportRequest(
    val id: Int,
    val name: String
)
