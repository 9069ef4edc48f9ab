/*
 * Groups a base URL, language and omegaSessionKey in reassignable fields, compared by value.
 */
package com.cydedor.data.repository.casino

data class CasinoLastPlayedGamesParams(
    var baseUrl : String,
    var language : String,
    var omegaSessionKey : String
)
