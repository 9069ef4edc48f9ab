/*
 * Serializable record with defaults, so any field missing from the input decodes to zero, empty or
 * null.
 */
package com.cydedor.data.db.entities.ticketstatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusSystemDetailsEntity(
    val desc: String = "",
    val first: Int = 0,
    val numberCount: Int = 0,
    val params: List<Int>? = null
)
