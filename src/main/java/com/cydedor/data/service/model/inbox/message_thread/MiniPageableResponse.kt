/*
 * Serializable paging state; a missing page decodes as 0 and a missing hasNext decodes as false,
 * meaning no further pages.
 */
package com.cydedor.data.service.model.inbox.message_thread

import kotlinx.serialization.Serializable

@Serializable
data class MiniPageableResponse(
    val page: Int = 0,
    val hasNext: Boolean = false
)
