/*
 * Serializable team record whose id and name may each be absent.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either field is missing.
 */
@Serializable
data class TeamResponse(
    val id: Long? = null,
    val name: String? = null
)
