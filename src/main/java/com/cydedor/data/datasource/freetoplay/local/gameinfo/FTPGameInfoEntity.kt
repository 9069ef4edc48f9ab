/*
 * Holds one game's fetched settings and its list of levels as a single immutable record that
 * kotlinx.serialization can encode and decode.
 */
package com.cydedor.data.datasource.freetoplay.local.gameinfo

import kotlinx.serialization.Serializable

/**
 * When decoding, only language may be missing from the input. Every other field must be present,
 * though startsAt may be given as null.
 */
@Serializable
data class FTPGameInfoEntity(
    val language: String = "",
    val timeOfFetching: Long,
    val gameId: Long,
    val gameName: String,
    val startsAt: Long?,
    val cycleType: String,
    val cycleCount: Int,
    val maxLevel: Int,
    val totalJokersCount: Int,
    val jokerType: String,
    val skipIfSeen: Boolean,
    val gameLevels: List<FTPGameLevelEntity>
)
