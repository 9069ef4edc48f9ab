/*
 * Pairs a game id with a latest-win flag; both fields stay mutable.
 */
package com.cydedor.data.repository.casino.data

data class CasinoGameFetchParams(
    var gameId: String,
    var isLatestWin: Boolean
)
