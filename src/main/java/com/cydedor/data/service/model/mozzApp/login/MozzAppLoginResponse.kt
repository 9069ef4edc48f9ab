/*
 * Decodable login reply pairing a token with participant data; kotlinx.serialization requires both
 * fields, having no defaults.
 */
package com.cydedor.data.service.model.mozzApp.login

import kotlinx.serialization.Serializable

@Serializable
data class MozzAppLoginResponse(
    val token: String,
    val participant: MozzAppParticipantResponse
)
