/*
 * Describes one prize entry as a type string and an amount, which default to empty and zero when
 * the key is absent.
 */
package com.cydedor.data.service.model.freetoplay.gameinfo

import kotlinx.serialization.Serializable

@Serializable
data class FTPGamePrizeResponse(
    val type: String? = "",
    val amount: Int? = 0
)
