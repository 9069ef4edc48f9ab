/*
 * Immutable game description nesting FTPGameLevelData levels, each with its own prize list; as
 * data classes, instances compare by value. Only timeOfFetching and biggestPrize may be omitted,
 * while the nullable startsAt must still be passed.
 */
package com.cydedor.data.repository.freetoplay.gameinfo

data class FTPGameInfoData(
    val timeOfFetching: Long? = null,
    val gameId: Long,
    val gameName: String,
    val startsAt: Long?,
    val cycleType :String,
    val cycleCount: Int,
    val maxLevel: Int,
    val totalJokersCount: Int,
    val jokerType :String,
    val skipIfSeen: Boolean,
    val gameLevels: List<FTPGameLevelData>,
    val biggestPrize: String = ""
)
