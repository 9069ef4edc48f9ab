/*
 * Identifies which quest reward to claim, along with the current level.
 */
package com.cydedor.data.repository.quest.store

data class QuestClaimRewardFetchParams(
    val questUUID: String,
    val rewardUUID: String,
    val currentLevel: Int
)
