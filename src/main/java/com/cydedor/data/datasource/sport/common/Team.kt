/*
 * Serializable team where only id is required; rank and name fall back to null when absent.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class Team(
    val id: Long,
    val rank: Int? = null,
    val name: String? = null
)
