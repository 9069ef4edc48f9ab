package com.cydedor.data.service.model.casino.transfer

import kotlinx.serialization.Serializable

/**
 * External key of a transfer; both parts are null for a new transfer.
 */
@Serializable
data class ExtTxKey(
    val transactionId: Long? = null,
    val transactionDateTime: String? = null
)
