/*
 * Turns one quest lobby network response into a QuestLobbyData. Plain fields are copied across as
 * they are. Status and type strings become enums through exact, case-sensitive matches, and any
 * other value, including null, becomes null. Every nested list is rebuilt one element at a time,
 * with a missing list giving an empty one. Game conversion goes through the injected
 * CasinoGameMapper, and each reward's currency comes from MarketConfig rather than from the
 * response.
 */
package com.cydedor.data.repository.quest.lobby.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.mappers.CasinoGameMapper
import com.cydedor.data.repository.quest.lobby.QuestAsset
import com.cydedor.data.repository.quest.lobby.QuestAssetType
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.lobby.QuestAwardedFreeSpin
import com.cydedor.data.repository.quest.lobby.QuestLevelVisuals
import com.cydedor.data.repository.quest.lobby.QuestLobbyData
import com.cydedor.data.repository.quest.lobby.QuestMapPointStatus
import com.cydedor.data.repository.quest.lobby.QuestRewardStatus
import com.cydedor.data.repository.quest.lobby.QuestRewardType
import com.cydedor.data.repository.quest.lobby.QuestStatus
import com.cydedor.data.service.model.quest.lobby.QuestLobbyResponse
import com.cydedor.data.support.MarketConfig

/**
 * Stateless apart from its two collaborators, so one instance can map any number of responses.
 */
class QuestLobbyMapper(
    private val casinoGameMapper: CasinoGameMapper,
    private val marketConfig: MarketConfig,
) : Mapper<QuestLobbyResponse, QuestLobbyData> {

    /**
     * A null list gives an empty list, and games keep their input order.
     */
    private fun mapToCasinoGames(input: List<CasinoGameResponse>?): List<CasinoGame> =
        mutableListOf<CasinoGame>().apply {
            input?.forEach { game ->
                add(casinoGameMapper.map(game))
            }
        }

    /**
     * rewardCurrency and rewardValue are taken separately, as the first key and the first value of
     * rewardByCurrency. For example, {"EUR" to 50} gives "EUR" and 50, and a null or empty map
     * gives null for both. A questStatus of "ongoing" gives null, not ONGOING, because the match
     * is case-sensitive. A missing points value becomes 0 after toInt.
     */
    override fun map(input: QuestLobbyResponse) = QuestLobbyData(
        id = input.id,
        questUuid = input.uuid,
        name = input.name,
        description = input.description,
        rewardCurrency = input.rewardByCurrency?.keys?.firstOrNull(),
        rewardValue = input.rewardByCurrency?.values?.firstOrNull(),
        startDateTime = input.startDateTime,
        endDateTime = input.endDateTime,
        questStatus = when (input.questStatus) {
            "UPCOMING" -> QuestStatus.UPCOMING
            "ONGOING" -> QuestStatus.ONGOING
            "COMPLETED" -> QuestStatus.COMPLETED
            else -> null
        },
        games = mapToCasinoGames(input.games),
        currentLevel = input.currentLevel,
        totalLevels = input.totalLevels,
        nextLevel = input.nextLevel,
        points = input.points?.toInt() ?: 0,
        pointBalance = input.pointBalance,
        nextLevelReachPoints = input.nextLevelReachPoints,
        bonusBalance = input.bonusBalance,
        awardedFreeSpin = input.awardedFreeSpin,
        awardedFreeSpinsByGame = mutableListOf<QuestAwardedFreeSpin>().apply {
            // A null awardedFreeSpinsByGame gives an empty list.
            input.awardedFreeSpinsByGame?.forEach {
                // Null entries are dropped rather than mapped.
                if (it != null) {
                    // The elvis return@forEach ends only this entry's lambda before add runs, so
                    // the output can be shorter than the input.
                    add(
                        QuestAwardedFreeSpin(
                            // entries without a game are skipped
                            game = casinoGameMapper.map(it.game
                                ?: return@forEach),
                            freeSpins = it.freeSpins
                        )
                    )
                }
            }
        },
        progressPoints = input.progressPoints,
        levelLeaderProgress = input.levelLeaderProgress,
        levelSecondProgress = input.levelSecondProgress,
        levelVisuals = mutableListOf<QuestLevelVisuals>().apply {
            // Each visual is added even when its fields are missing; it is never dropped.
            input.levelVisuals?.forEach {
                // A missing x or y becomes 0f, placing the point at the origin. A status outside
                // the four known strings becomes null.
                add(
                    QuestLevelVisuals(
                        level = it.level,
                        x = it.x?.toFloat() ?: 0f,
                        y = it.y?.toFloat() ?: 0f,
                        status = when (it.status) {
                            "START" -> QuestMapPointStatus.START
                            "COMPLETED" -> QuestMapPointStatus.COMPLETED
                            "ACTIVE" -> QuestMapPointStatus.ACTIVE
                            "FINISH" -> QuestMapPointStatus.FINISH
                            else -> null
                        }
                    )
                )
            }
        },
        assets = mutableListOf<QuestAsset>().apply {
            // Asset types outside HERO, BACKGROUND and INSTRUCTIONS give null, but the asset is
            // still kept.
            input.assets?.forEach {
                add(
                    QuestAsset(
                        path = it.path,
                        dimensions = it.dimensions,
                        description = it.description,
                        type = when (it.type) {
                            "HERO" -> QuestAssetType.HERO
                            "BACKGROUND" -> QuestAssetType.BACKGROUND
                            "INSTRUCTIONS" -> QuestAssetType.INSTRUCTIONS
                            else -> null
                        }
                    )
                )
            }
        },
        availableRewards = mutableListOf<QuestAvailableRewards>().apply {
            // Each reward is kept, and an unknown rewardStatus or type gives null.
            input.availableRewards?.forEach {
                // Currency comes from marketConfig.getCurrency() for every reward, whatever the
                // response holds. The game is mapped only when present and otherwise stays null.
                add(
                    QuestAvailableRewards(
                        uuid = it.uuid,
                        level = it.level,
                        rewardStatus = when (it.rewardStatus) {
                            "LOCKED" -> QuestRewardStatus.LOCKED
                            "UNLOCKED" -> QuestRewardStatus.UNLOCKED
                            "REDEEMED" -> QuestRewardStatus.REDEEMED
                            else -> null
                        },
                        cost = it.cost,
                        type = when (it.type) {
                            "BONUS" -> QuestRewardType.BONUS
                            "FREE_SPIN" -> QuestRewardType.FREE_SPIN
                            else -> null
                        },
                        amount = it.amount,
                        dateExpires = it.dateExpires,
                        dateUnlockBefore = it.dateUnlockBefore,
                        currency = marketConfig.getCurrency(),
                        game = it.game?.let { game -> casinoGameMapper.map(game) }
                    )
                )
            }
        },
        playedGames = mapToCasinoGames(input.playedGames)
    )

}
