/*
 * Serializable request body for subscribing to socket pushes; every field has a default, so
 * callers set only the fields they need.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class SocketPushSubscriptionRequest(
    val sportIds: List<Long>? = null,
    val lcMemberId: String? = null,
    val matchSubgame: SocketMatchSubgameRequest = SocketMatchSubgameRequest(),
    val fullMatches: List<Long> = emptyList(),
    @EncodeDefault
    val odds: List<Long>? = null,
    val languageCode: String? = null,
    val sessionId: String? = null,
    @EncodeDefault
    val clientType: String = "ANDROID"
)
