/*
 * Converts reward responses into domain reward objects, producing one per response in input order.
 * Each entry's game goes through the injected casino game mapper. Status and type strings become
 * enums. The currency comes from the market config rather than from the response.
 */
package com.cydedor.data.repository.quest.availableRewards.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.mappers.CasinoGameMapper
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.lobby.QuestRewardStatus
import com.cydedor.data.repository.quest.lobby.QuestRewardType
import com.cydedor.data.service.model.quest.lobby.QuestAvailableRewardsResponse
import com.cydedor.data.support.MarketConfig

class QuestAvailableRewardsMapper(
    private val casinoGameMapper: CasinoGameMapper,
    private val marketConfig: MarketConfig
): Mapper<List<QuestAvailableRewardsResponse>, List<QuestAvailableRewards>> {

    override fun map(input: List<QuestAvailableRewardsResponse>): List<QuestAvailableRewards> {
        val availableRewards = ArrayList<QuestAvailableRewards>()

        for (response in input) {
            // The game stays null when the response has none, so the casino mapper runs only for
            // games that are present.
            val game = response.game?.let { casinoGameMapper.map(it)}
            val uuid = response.uuid
            // Every reward gets the same market currency; it is read on each iteration.
            val currency = marketConfig.currency
            val level = response.level
            // An unrecognised or null status maps to null instead of throwing. Matching is
            // case-sensitive, so "locked" also yields null.
            val rewardStatus = when(response.rewardStatus) {
                "LOCKED" -> QuestRewardStatus.LOCKED
                "REDEEMED" -> QuestRewardStatus.REDEEMED
                "UNLOCKED" -> QuestRewardStatus.UNLOCKED
                else -> null
            }
            val cost = response.cost
            // This uses the same fallback as the status: anything other than these two exact
            // strings becomes null.
            val type = when (response.type) {
                "BONUS" -> QuestRewardType.BONUS
                "FREE_SPIN" -> QuestRewardType.FREE_SPIN
                else -> null
            }
            val amount = response.amount
            val dateExpires = response.dateExpires
            val dateUnlockBefore = response.dateUnlockBefore
            availableRewards.add(
                QuestAvailableRewards(
                    uuid = uuid,
                    level = level,
                    rewardStatus = rewardStatus,
                    cost = cost,
                    type = type,
                    amount = amount,
                    dateExpires = dateExpires,
                    dateUnlockBefore = dateUnlockBefore,
                    currency = currency,
                    game = game
            ))
        }
        // Empty input yields an empty list.
        return availableRewards
    }
}
