/*
 * Serializable claim body naming the quest and reward, plus currentLevel.
 */
package com.cydedor.data.service.model.quest.store

import kotlinx.serialization.Serializable

@Serializable
data class QuestClaimRewardPayload(
    val questUUID: String,
    val rewardUUID: String,
    val currentLevel: Int
)
