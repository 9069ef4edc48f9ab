/*
 * Serializable status where only id is required; rank, name and isEnded fall back to null when
 * absent.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val id: Long,
    val rank: Int? = null,
    val name: String? = null,
    val isEnded: Boolean? = null
)
