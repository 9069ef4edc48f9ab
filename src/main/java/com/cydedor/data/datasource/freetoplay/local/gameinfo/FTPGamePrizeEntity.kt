/*
 * Serializable record of one prize within a level, pairing a type string with an integer amount.
 */
package com.cydedor.data.datasource.freetoplay.local.gameinfo

import kotlinx.serialization.Serializable

@Serializable
data class FTPGamePrizeEntity(
    val type: String,
    val amount: Int
)
