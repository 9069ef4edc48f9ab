package com.cydedor.data.service.model.freetoplay.gameinfo

import kotlinx.serialization.Serializable

/**
 * Defaults fill only absent keys, so an explicit JSON null still decodes as null here.
 */
@Serializable
data class GetFTPGameInfoResponse(
    val gameId: Long = 0,
    val gameName: String? = "",
    val startsAt: Long? = 0,
    val cycleType: String? = "",
    val cycleCount: Int? = 0,
    val maxLevel: Int? = 0,
    val totalJokersCount: Int? = 0,
    val jokerType: String? = "",
    val skipIfSeen: Boolean? = false,
    val gameLevels: List<FTPGameLevelResponse>? = listOf()
)
