/*
 * Serializable model of a conversation record; only _id is required, and every other field becomes
 * null when absent.
 */
package com.cydedor.data.service.model.mozzApp.login

import kotlinx.serialization.Serializable

@Serializable
data class MozzAppConversationResponse(
    val _id : String,
    val access: String? = null,
    val photoUrl: String? = null,
    val subject: String? = null,
    val type: String? = null,
)
