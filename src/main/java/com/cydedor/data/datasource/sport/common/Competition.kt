/*
 * Serializable competition record in which only id is required, and every other field defaults to
 * null when absent.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class Competition(
    val id: Long,
    val rank: Int? = null,
    val name: String? = null,
    val filter: Filter? = null,
    val originId: Long? = null,
)
