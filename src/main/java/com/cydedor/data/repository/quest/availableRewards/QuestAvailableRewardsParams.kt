/*
 * Groups the mutable inputs, including a session key, for fetching a quest's available rewards.
 */
package com.cydedor.data.repository.quest.availableRewards

data class QuestAvailableRewardsParams(
    var baseUrl: String,
    var languageCode: String,
    var omegaSessionKey: String,
    var questUuid: String
)
