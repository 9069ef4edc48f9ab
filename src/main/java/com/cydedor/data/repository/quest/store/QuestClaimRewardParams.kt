/*
 * Holds the claim fields plus the request URL and session key.
 */
package com.cydedor.data.repository.quest.store

data class QuestClaimRewardParams(
    val url: String,
    val questUUID: String,
    val rewardUUID: String,
    val currentLevel: Int,
    val omegaSessionKey: String
)
