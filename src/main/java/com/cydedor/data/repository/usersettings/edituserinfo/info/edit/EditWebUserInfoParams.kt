/*
 * Optional fields for a user info edit; each defaults to null, and loyaltyClub nests further
 * loyalty club params.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit

data class EditWebUserInfoParams(
    val firstName: String? = null,
    val lastName: String? = null,
    val sessionId: String? = null,
    val userId: Int? = null,
    val activePromo: Boolean? = null,
    val loyaltyClub: EditWebUserLoyaltyClubParams? = null,
    val isPhoneVerified: Boolean? = null
)
