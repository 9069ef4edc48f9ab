/*
 * Serializable attachment record of id, name and url; any field absent when decoded takes its
 * declared default.
 */
package com.cydedor.data.service.model.inbox.message_thread

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentResponse(
    val id: Long = 0,
    val name: String = "",
    val url: String = "",
)
