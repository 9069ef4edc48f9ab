/*
 * Converts a whole casino lobby response into CasinoLobbyData in three independent passes:
 * widgets, the flat game list and the jackpot map. Widgets refer to games by id, and the mapper
 * looks those ids up in the lobby's own game list to attach full CasinoGame objects and latest-win
 * details. Every game conversion goes through the injected CasinoGameMapper, so a game used by
 * several widgets or themes is converted once for each use. MarketConfig supplies the currency
 * used to pick each quest's reward.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoLobbyResponse
import com.cydedor.data.repository.casino.data.AmountWonByCurrency
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoJackpot
import com.cydedor.data.repository.casino.data.CasinoJackpotValue
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoProvider
import com.cydedor.data.repository.casino.data.CasinoTheme
import com.cydedor.data.repository.casino.data.CasinoWidget
import com.cydedor.data.repository.casino.data.CasinoWidgetJackpot
import com.cydedor.data.repository.casino.data.LatestWinCasinoGame
import com.cydedor.data.repository.quest.lobby.QuestAsset
import com.cydedor.data.repository.quest.lobby.QuestAssetType
import com.cydedor.data.support.MarketConfig

/**
 * marketConfig is read only for its currency; casinoGameMapper does every game conversion in this
 * class.
 */
class CasinoLobbyResponseMapper(
    private val marketConfig: MarketConfig,
    private val casinoGameMapper: CasinoGameMapper
) : Mapper<CasinoLobbyResponse, CasinoLobbyData> {

    /**
     * Keeps the lobby's games in response order and does not drop duplicate ids, unlike the
     * per-widget and per-theme lists.
     */
    private fun mapToCasinoGames(input: CasinoLobbyResponse): List<CasinoGame> {
        return input.games.map {
            casinoGameMapper.map(it)
        }
    }

    /**
     * Produces one CasinoWidget per response widget in the same order. Each providers entry is
     * reduced to its first asset, the same way CasinoAllProvidersMapper does it.
     */
    private fun mapToCasinoWidgets(input: CasinoLobbyResponse): List<CasinoWidget> {
        // Quest fields are copied from the widget. Assets of type INSTRUCTIONS or BACKGROUND map
        // to QuestAssetType.BACKGROUND, and any other type maps to HERO. A null asset list becomes
        // empty. The quest reward is the amount of the first reward whose currency equals
        // marketConfig.currency, or null when none matches or there are no rewards.
        return input.widgets.map {
            // For both widget and theme concreteGames, lobby games are de-duplicated by id, with
            // the first occurrence kept. A game is then kept if its id appears in the widget's or
            // theme's id list, so the result follows lobby order, not the id list's order: lobby
            // ids [5, 3, 5, 7] with ids [7, 5] give games 5 then 7. Ids missing from the lobby are
            // dropped without notice. The widget's games field holds the same ids as strings,
            // hottest and coldest become longs, and a null jackpot gameIds list becomes empty.
            CasinoWidget(
                pageId = it.pageId,
                type = it.type,
                name = it.name,
                provider = it.provider,
                providers = it.providers.map { provider ->
                    CasinoProvider(
                        pageId = provider.pageId,
                        name = provider.name,
                        assets = provider.assets?.firstOrNull(),
                        big_image = provider.big_image
                    )
                },
                games = it.games.map { gameId -> gameId.toString() },
                jackpots = it.jackpots.map { jackpot ->
                    CasinoWidgetJackpot(
                        name = jackpot.name,
                        platformCode = jackpot.platformCode,
                        pageId = jackpot.pageId,
                        gameIds = jackpot.gameIds?.map { id -> id.toLong() } ?: listOf()
                    )
                },
                themes = it.themes.map { theme ->
                    CasinoTheme(
                        id = theme.id,
                        background = theme.background,
                        hero = theme.hero,
                        name = theme.name,
                        description = theme.description,
                        games = theme.games.map { gameId -> gameId },
                        concreteGames = input.games.distinctBy { game -> game.id }.filter { game ->
                            theme.games.contains(game.id)
                        }.mapIndexed { index: Int, casinoGameResponse: CasinoGameResponse ->
                            casinoGameMapper.map(casinoGameResponse)
                        }
                    )
                },
                concreteGames = input.games.distinctBy { game -> game.id }.filter { game ->
                    it.games.contains(game.id)
                }.mapIndexed { index: Int, casinoGameResponse: CasinoGameResponse ->
                    casinoGameMapper.map(casinoGameResponse)
                },
                hottest = it.hottest.map { gameId -> gameId.toLong() },
                coldest = it.coldest.map { gameId -> gameId.toLong() },
                latestWinGames = it.latestWinGames.map { latestWin ->
                    val casinoGame = input.games.distinctBy { game -> game.id  }.firstOrNull { it.id == latestWin.gameId?.toInt() }
                    // Each latest win is matched to the first lobby game whose id equals the win's
                    // gameId converted to Int. When gameId is null or no game matches, the
                    // game-derived fields (name, image, mobileId, platform code, id) are all null,
                    // but the win's own fields are still copied.
                    LatestWinCasinoGame(
                        gameId = latestWin.gameId,
                        amountWonByCurrency = latestWin.amountWonByCurrency?.let { amountWonByCurrencyResponse ->
                            AmountWonByCurrency(
                                rsd = amountWonByCurrencyResponse.rsd
                            )
                        },
                        playerName = latestWin.playerName,
                        level = latestWin.level,
                        gameName = casinoGame?.gameName,
                        mobile_image = casinoGame?.mobile_image,
                        mobileId = casinoGame?.mobileId,
                        platformCode = casinoGame?.platformCode,
                        id = casinoGame?.id
                    )
                },
                questUuid = it.questUUID,
                questName = it.questName,
                questStatus = it.questStatus,
                questStartDateTime = it.startDateTime,
                questEndDateTime = it.endDateTime,
                questNumberOfLevels = it.numberOfLevels,
                questNumberOfGames = it.numberOfGames,
                questAssets = it.assets?.map { asset ->
                    QuestAsset(
                        path = asset.path,
                        dimensions = asset.dimensions,
                        description = asset.description,
                        type = when (asset.type) {
                            "INSTRUCTIONS" -> QuestAssetType.BACKGROUND
                            "BACKGROUND" -> QuestAssetType.BACKGROUND
                            else -> QuestAssetType.HERO
                        }
                    )
                } ?: listOf(),
                questRewardByCurrency = it.questRewards?.firstOrNull { reward ->
                    reward.currency == marketConfig.currency
                }?.amount,
            )
        }
    }

    /**
     * Keeps every key of the response's jackpot map and replaces each value with a CasinoJackpot.
     */
    private fun mapToJackpotMap(input: CasinoLobbyResponse): Map<String, CasinoJackpot> {
        return input.jackpotMap.mapValues { (entryKey, entryValue) ->

            val jackpotValues = mutableListOf<CasinoJackpotValue>()

            // A null entry or a null value list yields an empty jackpotValues list rather than
            // null, while total stays null for a null entry.
            entryValue?.jackpotValues?.let { values ->
                jackpotValues.addAll(
                    values.map {
                        CasinoJackpotValue(
                            name = it.name,
                            amount = it.amount,
                            level = it.level,
                        )
                    }
                )
            }

            val jackpot = CasinoJackpot(
                total = entryValue?.total,
                jackpotValues = jackpotValues
            )

            jackpot
        }
    }

    /**
     * The three passes only read the input, so they can run in any order. The flat games list is
     * converted apart from the games attached to widgets.
     */
    override fun map(input: CasinoLobbyResponse): CasinoLobbyData {
        return CasinoLobbyData(
            widgets = mapToCasinoWidgets(input),
            games = mapToCasinoGames(input),
            jackpotMap = mapToJackpotMap(input),
        )
    }
}
