/*
 * Serializable score message with two string categories and an integer value.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketScoreResponse(
    val scoreType: String,
    val periodType: String,
    val value: Int
)
