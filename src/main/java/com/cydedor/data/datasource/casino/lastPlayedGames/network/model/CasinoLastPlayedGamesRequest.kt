/*
 * Holds the URL and session key sent with the last played games call.
 */
package com.cydedor.data.datasource.casino.lastPlayedGames.network.model

data class CasinoLastPlayedGamesRequest(
    val url: String,
    val omegaSessionKey: String,
)
