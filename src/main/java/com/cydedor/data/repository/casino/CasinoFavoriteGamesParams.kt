/*
 * Mutable request inputs; equals and hashCode follow the current field values.
 */
package com.cydedor.data.repository.casino

data class CasinoFavoriteGamesParams(
    var baseUrl : String,
    var language: String,
    var omegaSessionKey: String
)
