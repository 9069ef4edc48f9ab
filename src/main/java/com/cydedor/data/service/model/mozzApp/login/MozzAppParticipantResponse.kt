/*
 * Holds one decoded participant record, including its optional list of conversations, for
 * kotlinx.serialization to build from serialized data.
 */
package com.cydedor.data.service.model.mozzApp.login

import kotlinx.serialization.Serializable

/**
 * Only _id must be present when decoding, and any other missing key falls back to its default of
 * false or null.
 */
@Serializable
data class MozzAppParticipantResponse(
    val _id: String,
    val banned: Boolean = false,
    val createdAd: String? = null,
    val email: String? = null,
    val name: String? = null,
    val noBorder: Boolean = false,
    val role: String? = null,
    val showTutorial: Boolean = false,
    val special: Boolean = false,
    val termsAccepted: Boolean = false,
    val conversations: List<MozzAppConversationResponse>? = null
)
