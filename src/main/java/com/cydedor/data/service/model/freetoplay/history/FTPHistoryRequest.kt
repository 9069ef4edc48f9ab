/*
 * Serializable request body pairing a history payload with a language code.
 */
package com.cydedor.data.service.model.freetoplay.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPHistoryRequest(
    val payload: FTPHistoryPayload,
    val languageCode: String
)
