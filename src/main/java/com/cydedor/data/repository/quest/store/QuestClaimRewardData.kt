/*
 * Carries the status string that comes back from a reward claim.
 */
package com.cydedor.data.repository.quest.store

data class QuestClaimRewardData(
    val status: String
)
