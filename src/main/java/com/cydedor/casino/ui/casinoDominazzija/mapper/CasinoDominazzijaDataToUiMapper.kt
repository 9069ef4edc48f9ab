/*
 * Turns the per-day games data into the UI model for one day, chosen by the key given at
 * construction. map copies that day's promotion text and converts each game, with buildImageUrl
 * putting one of two hosts before the image path. The date labels keep their blank defaults.
 */
package com.cydedor.casino.ui.casinoDominazzija.mapper

import com.cydedor.casino.ui.casinoDominazzija.model.CasinoDominazzijaUiData
import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.dominazzija.model.DominazzijaGamesData

class CasinoDominazzijaDataToUiMapper(
    private val todayApiKey: String
) : Mapper<DominazzijaGamesData, CasinoDominazzijaUiData> {

    private fun buildImageUrl(imageUrl: String, gameId: String, isFastGame: Boolean): String {
        // Games whose id is in cdnGameIds, or that are fast games, use CDN_DOMAIN and all others
        // use OLD_DOMAIN. The path is appended unchanged, so "a.png" for id "237" becomes
        // CDN_DOMAIN followed by "a.png".
        val base = if (gameId in cdnGameIds || isFastGame) CDN_DOMAIN else OLD_DOMAIN
        return "$base$imageUrl"
    }

    override fun map(input: DominazzijaGamesData): CasinoDominazzijaUiData {
        // If todayApiKey has no entry, orEmpty gives empty promotion text and no games.
        val today = input.days[todayApiKey]

        return CasinoDominazzijaUiData(
            todayPromotionText = today?.promotionText.orEmpty(),
            todayGames = today?.games.orEmpty().map {
                CasinoDominazzijaUiData.CasinoDominazzijaTodayGameUiData(
                    gameName = it.gameName,
                    gameSubtitle = it.provider,
                    gameIconUrl = buildImageUrl(it.imageUrl, it.gameId, it.isFastGame),
                    mobileId = it.mobileId.ifEmpty { it.gameId },
                    platformCode = it.platformCode,
                    id = it.gameId,
                    isFastGame = it.isFastGame,
                    isCasinoLiveGame = it.isCasinoLiveGame
                )
            }
        )
    }

    companion object {
        private const val CDN_DOMAIN = "https://cdn.casino-assets.example/public/"
        private const val OLD_DOMAIN = "https://old.casino-site.example/"

        // Games whose images are served from the CDN host
        private val cdnGameIds = setOf(
            "8551", "237", "2772", "5851", "3737",
            "5857", "5866", "5868", "6125", "6138",
            "112", "127", "221", "67", "161",
            "1692", "2405", "2110"
        )
    }
}
