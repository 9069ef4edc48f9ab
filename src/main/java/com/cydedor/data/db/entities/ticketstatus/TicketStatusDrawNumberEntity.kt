/*
 * Holds one serializable draw number; every field has a default, so missing keys still decode.
 */
package com.cydedor.data.db.entities.ticketstatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusDrawNumberEntity(
    val value: Int = 0,
    val ordinal: Int = 0,
    val bonusType: String = "",
    val color: String = "",
)
