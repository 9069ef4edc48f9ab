/*
 * Holds the base URL, language code and omegaSessionKey as mutable properties.
 */
package com.cydedor.data.repository.quest.lobby

data class QuestLobbyParams(
    var baseUrl: String,
    var languageCode: String,
    var omegaSessionKey: String
)
