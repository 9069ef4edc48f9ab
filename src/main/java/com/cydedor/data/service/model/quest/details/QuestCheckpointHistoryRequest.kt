/*
 * Holds a URL and an omega session key as one kotlinx-serializable value.
 */
package com.cydedor.data.service.model.quest.details

import kotlinx.serialization.Serializable

@Serializable
data class QuestCheckpointHistoryRequest(
    val url: String,
    val omegaSessionKey: String
)
