package com.cydedor.data.service.model.registration.activateClub

import com.cydedor.data.service.model.registration.lcmemberdata.LoyaltyClubResponse
import kotlinx.serialization.Serializable

/**
 * Activates the loyalty club for the user with the given club data.
 */
@Serializable
data class ActivateClubRequest(
    val response: LoyaltyClubResponse,
    val sessionToken: String,
    val userId: Int
)
