/*
 * Turns a stored game-info entity, with its levels and prizes, into the repository data model.
 * Scalar fields are copied unchanged, and levels and prizes are mapped one to one in list order.
 * The only derived value is biggestPrize, a display string built from an amount and the currency
 * in the injected MarketConfig. timeOfFetching is carried over, so the data keeps the time that
 * was stamped when the entity was built.
 */
package com.cydedor.data.repository.freetoplay.gameinfo.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoEntity
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameLevelEntity
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGamePrizeEntity
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameLevelData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGamePrizeData
import com.cydedor.data.support.MarketConfig
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FTPGameInfoEntityMapper(
    val marketConfig: MarketConfig,
) : Mapper<FTPGameInfoEntity, FTPGameInfoData> {
    /**
     * biggestPrize depends on list order: it takes the first prize of the last level and never
     * compares amounts. If there are no levels, or the last level has no prizes, the amount falls
     * back to 0 and the string becomes "0 " plus the currency.
     */
    override fun map(input: FTPGameInfoEntity): FTPGameInfoData {
        return FTPGameInfoData(
            timeOfFetching = input.timeOfFetching,
            gameId = input.gameId,
            gameName = input.gameName,
            startsAt = input.startsAt,
            cycleType = input.cycleType,
            cycleCount = input.cycleCount,
            maxLevel = input.maxLevel,
            totalJokersCount = input.totalJokersCount,
            jokerType = input.jokerType,
            skipIfSeen = input.skipIfSeen,
            gameLevels = input.gameLevels.map { it.toFTPGameLevelData() },
            // First prize of the last level, formatted with the market currency
            biggestPrize = (input.gameLevels.lastOrNull()?.prizes?.firstOrNull()?.amount ?: 0)
                .formatPrize() + " ${marketConfig.currency}"
        )
    }

    fun FTPGameLevelEntity.toFTPGameLevelData(): FTPGameLevelData {
        return FTPGameLevelData(
            levelNumber = levelNumber,
            numberOfMatchesToOffer = numberOfMatchesToOffer,
            numberOfMatchesToPlay = numberOfMatchesToPlay,
            totalPrizesCount = totalPrizesCount,
            prizes = prizes.map { it.toFTPGamePrizeData() }
        )
    }

    private fun FTPGamePrizeEntity.toFTPGamePrizeData(): FTPGamePrizeData {
        return FTPGamePrizeData(
            type = type,
            amount = amount
        )
    }

    /**
     * Groups digits in threes with a dot, so 1250000 becomes "1.250.000", while 750 stays "750".
     * On any exception the stack trace is printed and the plain decimal string is returned.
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
