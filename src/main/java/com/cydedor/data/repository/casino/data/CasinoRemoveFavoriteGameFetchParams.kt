/*
 * Wraps one game id held in a var, so it can be changed after construction.
 */
package com.cydedor.data.repository.casino.data

data class CasinoRemoveFavoriteGameFetchParams (
    var gameId: String)
