/*
 * Groups request inputs as one value; every field has a default, so callers may set any subset.
 */
package com.cydedor.data.repository.freetoplay.gameinfo

data class FTPGameInfoParams (
    val url: String = "",
    val playerId: Long = 0,
    val language: String = "",
    val jwt: String = ""
)
