/*
 * Serializable data class with nullable, null-defaulted fields for personal, residence, identity,
 * bank account, political involvement and property-source details.
 */
package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers can set only some of them; whether the nulls are
 * written depends on the Json configuration used.
 */
@Serializable
data class EditWebUserLoyaltyClubRequest(
    val residenceCity: String? = null,
    val residenceState: String? = null,
    val identityCardNumber: String? = null,
    val citizenship: String? = null,
    val bankAccount: String? = null,
    val politicalInvolvment: Boolean? = null,
    val residenceAddress: String? = null,
    val politicalInvolvementType: String? = null,
    val politicalRole: String? = null,
    val sourceOfProperty:String? = null
)
