/*
 * Holds a serializable filter entry; any field missing from the input deserializes to null through
 * its default.
 */
package com.cydedor.data.service.model.quest.games

import kotlinx.serialization.Serializable

@Serializable
data class FilterItemResponse(
    val id: Int? = null,
    val numberOfGames: Int? = null,
    val name: String? = null,
)
