/*
 * The login outcome: session token plus the participant's mapped profile.
 */
package com.cydedor.data.repository.mozzApp.data.login

data class MozzAppLoginData(
    val token: String,
    val participantData: MozzAppParticipantData,
)
