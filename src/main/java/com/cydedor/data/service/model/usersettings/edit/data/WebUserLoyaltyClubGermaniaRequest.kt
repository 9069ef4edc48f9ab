/*
 * Groups optional personal, identity-document, residence, bank and declaration values into one
 * object that kotlinx.serialization can encode and decode.
 */
package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so any subset can be built or decoded. Under
 * Json's default settings, values left at null are not written and missing keys decode to null.
 * Dates stay plain strings, so their format is not checked here.
 */
@Serializable
data class WebUserLoyaltyClubGermaniaRequest(
    val lcMemberId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val documentExpiryDate: String? = null,
    val oib: String? = null,
    val identityCardNumber: String? = null,
    val residenceAddress: String? = null,
    val residenceCity: String? = null,
    val residenceState: Int? = null,
    val nationality: Int? = null,
    val citizenship: String? = null,
    val documentType: Int? = null,
    val documentNumber: String? = null,
    val documentIssuingAuthority: String? = null,
    val documentIssuingState: String? = null,
    val cityId: Int? = null,
    val bankAccount: String? = null,
    val bankName: String? = null,
    val politicalInvolvment: Boolean? = null,
    val phoneNumber: String? = null,
    val hashedPhoneNumber: String? = null,
    val hashedIdentityNumber: String? = null,
    val politicalInvolvementType: String? = null,
    val politicalRole: String? = null,
    val sourceOfProperty: String? = null,
    val confirmedAccuracy: Boolean? = null
)
