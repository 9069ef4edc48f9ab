package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * Changes the user's name, promo consent and loyalty club data.
 */
@Serializable
data class EditWebUserInfoRequest(
    val firstName: String?,
    val lastName: String?,
    val sessionId: String?,
    val userId: Int?,
    val activePromo: Boolean?,
    val loyaltyClub: EditWebUserLoyaltyClubRequest?
)
