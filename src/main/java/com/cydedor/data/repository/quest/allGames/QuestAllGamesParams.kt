/*
 * Carries the inputs for a quest's all-games request. The credentials are optional and default to
 * null when omitted.
 */
package com.cydedor.data.repository.quest.allGames

import com.cydedor.data.datasource.quest.model.QuestApiCredentials

data class QuestAllGamesParams(var baseUrl: String,
                               var questUuid: String,
                               var languageCode: String,
                               val auth: QuestApiCredentials? = null
)
