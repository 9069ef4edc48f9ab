/*
 * Bundles three mutable strings, a base URL, a quest UUID and a session key, into one parameter
 * object.
 */
package com.cydedor.data.repository.quest.progress

data class QuestProgressParams(
    var baseUrl: String,
    var questUuid: String,
    var omegaSessionKey: String
)
