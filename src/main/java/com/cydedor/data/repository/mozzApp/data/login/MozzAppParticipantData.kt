/*
 * Holds a participant's profile fields; every field has a default, so a no-argument call gives
 * null texts, false flags and a null conversations list.
 */
package com.cydedor.data.repository.mozzApp.data.login

data class MozzAppParticipantData(
    val id: String? = null,
    val banned: Boolean = false,
    val createdAd: String? = null,
    val email: String? = null,
    val name: String? = null,
    val noBorder: Boolean = false,
    val role: String? = null,
    val showTutorial: Boolean = false,
    val special: Boolean = false,
    val termsAccepted: Boolean = false,
    val conversations: List<MozzAppConversationData>? = null
)
