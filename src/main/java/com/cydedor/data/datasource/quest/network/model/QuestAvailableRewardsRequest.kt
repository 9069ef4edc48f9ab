/*
 * Serializable request model with a url and a session key that may be omitted.
 */
package com.cydedor.data.datasource.quest.network.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestAvailableRewardsRequest(
    val url: String,
    val omegaSessionKey: String = ""
)
