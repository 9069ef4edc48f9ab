package com.cydedor.data.service.model.sessiondestroy

import kotlinx.serialization.Serializable

/**
 * Outcome of ending the session; an absent status decodes as empty.
 */
@Serializable
data class SessionDestroyResponse(
    val status: String = ""
)
