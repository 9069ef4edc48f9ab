/*
 * Turns a raw game-info service response straight into the repository data model, without going
 * through a stored entity. Response fields are nullable, so each missing value gets a neutral
 * default: an empty string, 0, false or an empty list. gameId and startsAt are copied as they are.
 * Levels and prizes are mapped one to one in list order. biggestPrize is formatted from the first
 * prize of the last level, followed by the market currency.
 */
package com.cydedor.data.repository.freetoplay.gameinfo.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameLevelData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGamePrizeData
import com.cydedor.data.service.model.freetoplay.gameinfo.FTPGameLevelResponse
import com.cydedor.data.service.model.freetoplay.gameinfo.FTPGamePrizeResponse
import com.cydedor.data.service.model.freetoplay.gameinfo.GetFTPGameInfoResponse
import com.cydedor.data.support.MarketConfig
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FTPGameInfoResponseToDataMapper(
    val marketConfig: MarketConfig,
) : Mapper<GetFTPGameInfoResponse, FTPGameInfoData> {
    /**
     * With a null or empty gameLevels, the data gets an empty level list and biggestPrize reads "0
     * " plus marketConfig.currency.
     */
    override fun map(input: GetFTPGameInfoResponse): FTPGameInfoData {
        return FTPGameInfoData(
            gameId = input.gameId,
            gameName = input.gameName ?: "",
            startsAt = input.startsAt,
            cycleType = input.cycleType ?: "",
            cycleCount = input.cycleCount ?: 0,
            maxLevel = input.maxLevel ?: 0,
            totalJokersCount = input.totalJokersCount ?: 0,
            jokerType = input.jokerType ?: "",
            skipIfSeen = input.skipIfSeen ?: false,
            gameLevels = input.gameLevels?.map { it.toFTPGameLevelData() } ?: emptyList(),
            // First prize of the last level, formatted with the market currency
            biggestPrize = (input.gameLevels?.lastOrNull()?.prizes?.firstOrNull()?.amount
                ?: 0).formatPrize() + " ${marketConfig.currency}"
        )
    }

    /**
     * Does the same conversion as map, but takes the currency as an argument instead of reading it
     * from marketConfig. Being internal, it can be used only within the same module.
     */
    internal fun GetFTPGameInfoResponse.toGetFTPGameInfoData(currency: String) = FTPGameInfoData(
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
        biggestPrize = (gameLevels?.lastOrNull()?.prizes?.firstOrNull()?.amount ?: 0).formatPrize() + " $currency"
    )

    /**
     * A level with null prizes gets an empty list. If that level is the last one, biggestPrize
     * falls back to 0.
     */
    private fun FTPGameLevelResponse.toFTPGameLevelData(): FTPGameLevelData {
        return FTPGameLevelData(
            levelNumber = levelNumber ?: 0,
            numberOfMatchesToOffer = numberOfMatchesToOffer ?: 0,
            numberOfMatchesToPlay = numberOfMatchesToPlay ?: 0,
            totalPrizesCount = totalPrizesCount ?: 0,
            prizes = prizes?.map { it.toFTPGamePrizeData() } ?: emptyList()
        )
    }

    private fun FTPGamePrizeResponse.toFTPGamePrizeData(): FTPGamePrizeData {
        return FTPGamePrizeData(
            type = type ?: "",
            amount = amount ?: 0
        )
    }

    /**
     * Formats the same way as the entity mapper, so 9876543 becomes "9.876.543". On an exception
     * the unformatted number is returned.
     */
    private fun Int.formatPrize(): String {
        return try {
            val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                groupingSeparator = '.'
            }
            DecimalFormat("#,###", symbols).format(this)
        } catch (e: Exception) {
            e.printStackTrace()
            this.toString()
        }
    }
}
