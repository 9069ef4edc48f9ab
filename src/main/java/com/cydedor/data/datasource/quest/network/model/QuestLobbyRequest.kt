/*
 * Serializable request body with a URL and an optional session key that callers may omit.
 */
package com.cydedor.data.datasource.quest.network.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestLobbyRequest(
    val url: String,
    val omegaSessionKey: String = "",
)
