/*
 * Carries the player, game, language and jwt inputs for fetching the current state.
 */
package com.cydedor.data.repository.freetoplay.currentstate

data class CurrentFTPStateParams(
    val playerId: Long = 0L,
    val gameId: Long = 0L,
    val language: String = "",
    val jwt: String = ""
)
