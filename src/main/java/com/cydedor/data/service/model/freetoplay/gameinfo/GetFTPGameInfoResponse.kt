/*
 * Defines the serializable response for a free-to-play game's info and maps it into two models: a
 * repository data object and a local database entity. Both mappings replace nulls with empty
 * strings, zero or false and recurse into levels and prizes through the private mappers below,
 * while startsAt stays nullable. The data mapping also builds a display string for the biggest
 * prize; the entity mapping instead records the language and the fetch time.
 */
package com.cydedor.data.service.model.freetoplay.gameinfo

import kotlinx.serialization.Serializable
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoEntity
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameLevelEntity
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGamePrizeEntity
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameLevelData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGamePrizeData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Defaults apply when a key is absent from the JSON, and nullable types also accept explicit
 * nulls, so the mappers must still handle null.
 */
@Serializable
data class GetFTPGameInfoResponse(
    val gameId: Long = 0,
    val gameName: String? = "",
    val startsAt: Long? = 0,
    val cycleType: String? = "",
    val cycleCount: Int? = 0,
    val maxLevel: Int? = 0,
    val totalJokersCount: Int? = 0,
    val jokerType: String? = "",
    val skipIfSeen: Boolean? = false,
    val gameLevels: List<FTPGameLevelResponse>? = listOf()
)


/**
 * The prize is taken by list order, not by levelNumber; with no levels or an empty prize list the
 * amount falls back to 0, giving for example "0 EUR" if currency is "EUR".
 */
fun GetFTPGameInfoResponse.toGetFTPGameInfoData(currency: String): FTPGameInfoData{
    return FTPGameInfoData(
        gameId = gameId,
        gameName = gameName ?: "",
        startsAt = startsAt,
        cycleType = cycleType ?: "",
        cycleCount = cycleCount ?: 0,
        maxLevel = maxLevel ?: 0,
        totalJokersCount = totalJokersCount ?: 0,
        jokerType = jokerType ?: "",
        skipIfSeen = skipIfSeen ?: false,
        gameLevels = gameLevels?.map { it.toFTPGameLevelData() } ?: emptyList(),
        // jackpot is the first prize of the last level
        biggestPrize = "${formatPrize(gameLevels?.lastOrNull()?.prizes?.firstOrNull()?.amount ?: 0)} $currency"
    )
}

/**
 * timeOfFetching is the wall-clock time at mapping, so it should run right after the fetch.
 */
fun GetFTPGameInfoResponse.toGetFTPGameInfoEntity(language: String): FTPGameInfoEntity{
    return FTPGameInfoEntity(
        language = language,
        timeOfFetching = System.currentTimeMillis(),
        gameId = gameId,
        gameName = gameName ?: "",
        startsAt = startsAt,
        cycleType = cycleType ?: "",
        cycleCount = cycleCount ?: 0,
        maxLevel = maxLevel ?: 0,
        totalJokersCount = totalJokersCount ?: 0,
        jokerType = jokerType ?: "",
        skipIfSeen = skipIfSeen ?: false,
        gameLevels = gameLevels?.map { it.toFTPGameLevelEntity() } ?: emptyList(),
    )
}
/**
 * The default locale's symbols are used, but the grouping separator is forced to '.', so 1234567
 * becomes "1.234.567"; on failure plain digits are returned.
 */
private fun formatPrize(amount: Int): String{
    try {
        val df = DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = '.'
        }
        val decimalFormat = DecimalFormat("#,###", df)

        return decimalFormat.format(amount)
    } catch (e: Exception) {
        e.printStackTrace()
        return amount.toString()
    }
}
/**
 * Nested prizes are mapped the same way, with null lists becoming empty.
 */
private fun FTPGameLevelResponse.toFTPGameLevelData() = FTPGameLevelData(
    levelNumber = levelNumber ?: 0,
    numberOfMatchesToOffer = numberOfMatchesToOffer ?: 0,
    numberOfMatchesToPlay = numberOfMatchesToPlay ?: 0,
    totalPrizesCount = totalPrizesCount ?: 0,
    prizes = prizes?.map { it.toFTPGamePrizeData() } ?: emptyList(),
)

private fun FTPGameLevelResponse.toFTPGameLevelEntity() = FTPGameLevelEntity(
    levelNumber = levelNumber ?: 0,
    numberOfMatchesToOffer = numberOfMatchesToOffer ?: 0,
    numberOfMatchesToPlay = numberOfMatchesToPlay ?: 0,
    totalPrizesCount = totalPrizesCount ?: 0,
    prizes = prizes?.map { it.toFTPGamePrizeEntity() } ?: emptyList(),
)

private fun FTPGamePrizeResponse.toFTPGamePrizeData() = FTPGamePrizeData(
    type = type ?: "",
    amount = amount ?: 0,
)

private fun FTPGamePrizeResponse.toFTPGamePrizeEntity() = FTPGamePrizeEntity(
    type = type ?: "",
    amount = amount ?: 0,
)
