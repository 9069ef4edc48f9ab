/*
 * Serializable page of message items; every field has a default, so a missing key decodes to an
 * empty value.
 */
package com.cydedor.data.service.model.inbox.message_thread

import kotlinx.serialization.Serializable

@Serializable
data class MessageThreadResponse(
    val items: List<MessageContentResponse> = emptyList(),
    val pageSize: Int = 0,
    val pageable: MiniPageableResponse? = null
)
