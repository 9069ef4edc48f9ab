/*
 * Converts the service's day-keyed response map into repository data, keeping each key unchanged.
 * Each day gets its promotion text and its games, and a game is kept only if it has both an id and
 * a name. Missing optional strings become empty and missing flags become false.
 */
package com.cydedor.data.repository.casino.dominazzija.model

import com.cydedor.data.service.model.casino.dominazzija.DominazzijaDayResponse
import com.cydedor.data.service.model.casino.dominazzija.DominazzijaGameResponse

fun Map<String, DominazzijaDayResponse>.toData(): DominazzijaGamesData {
    return DominazzijaGamesData(
        days = mapValues { (_, dayResponse) ->
            dayResponse.toData()
        }
    )
}

private fun DominazzijaDayResponse.toData(): DominazzijaDayData {
    return DominazzijaDayData(
        promotionText = currentPromotionText.orEmpty(),
        games = games.orEmpty().mapNotNull { it.toDataOrNull() }
    )
}

private fun DominazzijaGameResponse.toDataOrNull(): DominazzijaGameData? {
    val safeId = id ?: return null
    val safeName = gameName ?: return null
    return DominazzijaGameData(
        gameId = safeId,
        gameName = safeName,
        imageUrl = img.orEmpty(),
        provider = provider.orEmpty(),
        gameRoute = gameRoute.orEmpty(),
        platformCode = platformCode.orEmpty(),
        mobileId = mobileId.orEmpty(),
        isFastGame = isFastGame ?: false,
        isCasinoLiveGame = isCasinoLiveGame ?: false,
    )
}
