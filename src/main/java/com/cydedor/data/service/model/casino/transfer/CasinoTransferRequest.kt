package com.cydedor.data.service.model.casino.transfer

import kotlinx.serialization.Serializable

/**
 * Moves money between the betting and the casino wallet; the path of the call decides the
 * direction.
 */
@Serializable
data class CasinoTransferRequest(
    val userId: Int,
    val sessionId: String,
    val transaction: TransferRequest
)
