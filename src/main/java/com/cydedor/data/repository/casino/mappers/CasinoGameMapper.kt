/*
 * Builds one CasinoGame from one game response. Scalar fields are copied directly, and the nested
 * game type, provider, tags and latest-win info are rebuilt as repository types. Nullable nested
 * objects stay null, while tags and the two quest fields always get a non-null value.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.repository.casino.data.AmountWonByCurrency
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoGameTag
import com.cydedor.data.repository.casino.data.GameType
import com.cydedor.data.repository.casino.data.LatestWinInfo
import com.cydedor.data.repository.casino.data.Provider

class CasinoGameMapper : Mapper<CasinoGameResponse, CasinoGame> {

    override fun map(input: CasinoGameResponse): CasinoGame {
        // Tags default to an empty list when the response has none, so CasinoGame.tags is never
        // null.
        val tags = mutableListOf<CasinoGameTag>()
        input.tags?.let { listTag ->
            listTag.forEach {
                tags.add(CasinoGameTag(it.name, it.code))
            }
        }
        // A game counts as a quest game exactly when questUUID is present; questUuid then carries
        // that value, and otherwise an empty string.
        return CasinoGame(
            mobileId = input.mobileId,
            gameName = input.gameName,
            gameType = input.gameType?.let {
                GameType(it.id, it.name, it.gamesByType, it.nameResource)
            },
            isFavorite = input.isFavorite,
            minBet = input.minBet,
            maxBet = input.maxBet,
            mobile_image = input.mobile_image,
            desktop_image = input.desktop_image,
            id = input.id,
            provider = input.provider?.let {
                Provider(it.id, it.name, it.platformCode, it.gamesByProvider)
            },
            tags = tags,
            volatility = input.volatility,
            rtp = input.rtp,
            latestWinInfo = input.latestWinInfo?.let {
                // Only the rsd amount is carried over from the won-by-currency block; a missing
                // block stays null.
                LatestWinInfo(
                    gameId = it.gameId,
                    amountWonByCurrency = it.amountWonByCurrency?.let { currency -> AmountWonByCurrency(currency.rsd) },
                    playerName = it.playerName,
                    level = it.level,
                )
            },
            isQuest = input.questUUID != null,
            questUuid = input.questUUID ?: ""
        )
    }
}
