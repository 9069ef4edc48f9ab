/*
 * Serializable request body whose pagination and filter both default to null, so callers may omit
 * either.
 */
package com.cydedor.data.service.model.quest.games

import kotlinx.serialization.Serializable

@Serializable
data class QuestGamesRequestBody(
    val pagination: QuestGamesPaginationRequest? = null,
    val filter: List<QuestGamesFilterRequestItem>? = null
)
