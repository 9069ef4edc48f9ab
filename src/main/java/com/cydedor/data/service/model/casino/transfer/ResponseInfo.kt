/*
 * Holds a transfer's transaction, status and error codes; any key missing from the input decodes
 * as 0.
 */
package com.cydedor.data.service.model.casino.transfer

import kotlinx.serialization.Serializable

@Serializable
data class ResponseInfo(
    val transactionId: Long = 0,
    val statusCode: Long = 0,
    val errorCode: Long = 0
)
