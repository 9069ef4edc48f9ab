/*
 * Mutable request inputs; copy() can build variants with other field values.
 */
package com.cydedor.data.repository.casino

data class CasinoGameParams(
    var gameId: String,
    var isLatestWin: Boolean,
    var baseUrl: String,
    var language: String,
    var auth: String
)
