/*
 * Models one betting subgame of a shared ticket as serializable data, with every field nullable.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

/**
 * IDs default to 0 and the other fields to null, so missing JSON keys still decode.
 */
@Serializable
data class ShareBettingSubgameResponse(
    var bettingGameId: Long? = 0,
    val bettingSubGameId: Long? = 0,
    val bettingSubGameName: String? = null,
    val odd: Double? = null,
    val specialOddValue: String? = null,
    val bettingSubGameDesc: String? = null
)
