/*
 * Carries a game id, base URL, language and auth string, all required and reassignable.
 */
package com.cydedor.data.repository.casino

data class CasinoRecommendedGameParams(
    var gameId: String,
    var baseUrl: String,
    var language: String,
    var auth: String
)
