/*
 * Carries loyalty-club profile fields for a user info edit; every field is nullable and defaults
 * to null, so callers name only the values they set.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit

data class EditWebUserLoyaltyClubParams(
    val residenceCity: String? = null,
    val residenceState: String? = null,
    val identityCardNumber: String? = null,
    val citizenship: String? = null,
    val bankAccount: String? = null,
    val politicalInvolvment: Boolean? = null,
    val residenceAddress: String? = null,
    val politicalInvolvementType: String? = null,
    val politicalRole: String? = null,
    val sourceOfProperty: String? = null
)
