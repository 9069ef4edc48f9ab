/*
 * Holds a snapshot of free-to-play state: state labels, allowed actions, level and progress
 * counters, joker usage, and optional prizes and daily offer.
 */
package com.cydedor.data.repository.freetoplay.currentstate

/**
 * Every field has a default, so an empty instance can be built, and prizes and daily offer stay
 * null when absent.
 */
data class CurrentFTPStateData(
    val currentState: String = "",
    val alternativeCurrentState: String = "",
    val availableActions: List<String> = emptyList(),
    val currentLevel: Int = 0,
    val currentProgress: Int = 0,
    val maxLevel: Int = 0,
    val isMaxPrizeWon: Boolean = false,
    val numberOfMatchesToPlay: Int = 0,
    val numberOfMatchesToOffer: Int = 0,
    val usedJokers: Int = 0,
    val totalJokerCount: Int = 0,
    val prizes: FTPPrizesData? = null,
    val dailyOffer: FTPDailyOfferData? = null,
    val messages: List<String> = emptyList()
)
