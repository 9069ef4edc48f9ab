package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * Changes the promo consent and the Croatian loyalty club data of the user.
 */
@Serializable
data class EditWebUserInfoGermaniaRequest(
    val userId: Int?,
    val sessionId: String?,
    val activePromo: Boolean?,
    val hrLoyaltyClub: WebUserLoyaltyClubGermaniaRequest?
)
