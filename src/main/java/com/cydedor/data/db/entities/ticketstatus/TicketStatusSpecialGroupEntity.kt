/*
 * Serializable id and name pair whose defaults let decoding accept absent keys.
 */
package com.cydedor.data.db.entities.ticketstatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusSpecialGroupEntity(
    val id: Int = 0,
    val name: String = "",
)
