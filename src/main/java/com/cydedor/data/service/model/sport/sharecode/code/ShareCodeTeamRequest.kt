/*
 * Serializable team id and name pair with a Long id; both are required.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeTeamRequest(
    val id: Long,
    val name: String
)
