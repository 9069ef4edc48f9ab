/*
 * Describes one quest reward, with each field nullable and null by default.
 */
package com.cydedor.data.repository.quest.lobby

import com.cydedor.data.repository.casino.data.CasinoGame

/**
 * cost and amount are Double values and both dates are Long values; game is set only when the
 * reward is tied to a casino game.
 */
data class QuestAvailableRewards(
    val uuid: String? = null,
    val level: Int? = null,
    val rewardStatus: QuestRewardStatus? = null,
    val cost: Double? = null,
    val type: QuestRewardType? = null,
    val amount: Double? = null,
    val dateExpires: Long? = null,
    val dateUnlockBefore: Long? = null,
    val currency: String? = null,
    val game: CasinoGame? = null
)
