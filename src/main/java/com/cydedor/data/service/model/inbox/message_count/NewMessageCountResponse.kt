/*
 * Serializable payload with one Int count; if the field is absent when decoded, it falls back to
 * zero.
 */
package com.cydedor.data.service.model.inbox.message_count

import kotlinx.serialization.Serializable

@Serializable
data class NewMessageCountResponse(
    val count: Int = 0,
)
