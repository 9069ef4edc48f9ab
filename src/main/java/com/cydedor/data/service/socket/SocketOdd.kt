/*
 * Carries one odd update from a socket message; every field is nullable, so JSON nulls decode.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketOdd(
    val oddId: Long?,
    val subgameId: Long?,
    val eventId: Long?,
    val value: Double?,
    val oddStatus: String?,
    val winStatus: String?,
    val specialOddValue: Double?
)
