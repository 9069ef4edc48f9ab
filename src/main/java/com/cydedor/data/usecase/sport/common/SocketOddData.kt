/*
 * Holds one odd's update from a socket push as a kotlinx-serializable record; every field is
 * nullable.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class SocketOddData(
    val oddId: Long?,
    val subgameId: Long?,
    val eventId: Long?,
    val value: Double?,
    val oddStatus: String?,
    val winStatus: String?,
    val specialOddValue: Double?
)
