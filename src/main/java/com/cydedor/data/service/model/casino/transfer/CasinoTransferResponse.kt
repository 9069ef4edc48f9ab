package com.cydedor.data.service.model.casino.transfer

import kotlinx.serialization.Serializable

/**
 * Outcome of a casino transfer; responseInfo carries the transaction id and the error code.
 */
@Serializable
data class CasinoTransferResponse(
    val status: String? = null,
    val responseInfo: ResponseInfo = ResponseInfo()
)
