/*
 * Serializable request model whose only field is the target url.
 */
package com.cydedor.data.datasource.quest.network.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestAllGamesRequest(
    val url: String
)
