/*
 * Serializable pairing of a request URL with the body sent to it.
 */
package com.cydedor.data.service.model.quest.games

import kotlinx.serialization.Serializable

@Serializable
data class QuestGamesRequest(
    val url: String,
    val questGamesRequestBody: QuestGamesRequestBody
)
