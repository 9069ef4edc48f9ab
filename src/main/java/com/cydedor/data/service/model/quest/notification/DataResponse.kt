/*
 * Decoded notification message metadata wrapping a nested PayloadResponse; each field defaults to
 * null, so input with missing keys still decodes.
 */
package com.cydedor.data.service.model.quest.notification

import kotlinx.serialization.Serializable

@Serializable
data class DataResponse(
    val messageId: String? = null,
    val type: String? = null,
    val recipient: String? = null,
    val payload: PayloadResponse? = null,
    val timestamp: String? = null,
    val priority: String? = null,
    val source: String? = null,
    val ttl: Long? = null
)
