/*
 * Holds the inputs for a checkpoint history request; the API credentials are optional and default
 * to null.
 */
package com.cydedor.data.usecase.quest.details

import com.cydedor.data.datasource.quest.model.QuestApiCredentials

data class QuestCheckpointHistoryParams(
    val baseUrl: String,
    val questUuid: String,
    val omegaSessionKey: String,
    val auth: QuestApiCredentials? = null,
)
