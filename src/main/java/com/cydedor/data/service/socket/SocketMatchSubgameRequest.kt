/*
 * Serializable request listing match ids and subgame ids; either list defaults to empty when
 * omitted.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketMatchSubgameRequest(
    val matches: List<Long> = listOf(),
    val subgames: List<Long> = listOf()
)
