/*
 * Holds a user's identity, residence, tax, political-exposure and contact details as decoded with
 * kotlinx.serialization. Every field is nullable and defaults to null, so a JSON object that lacks
 * any of these keys still decodes. Nationality and residence country arrive as nested
 * CountryResponse objects.
 */
package com.cydedor.data.service.model.usersettings.edit.data

import com.cydedor.data.service.model.registration.register.CountryResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebUserLoyaltyInfoResponse(
    val identityNumber: String? = null,
    val identityCardNumber: String? = null,
    val residenceState: String? = null,
    val residenceCity: String? = null,
    val residenceAddress: String? = null,
    val cityId: Int? = null,
    val bankAccount: String? = null,
    val nationality: CountryResponse? = null,
    val residenceCountry: CountryResponse? = null,
    val payingTaxInRomania: Boolean? = null,
    val romaniaUser: Boolean? = null,
    val personalCardNumber: String? = null,
    val countryId: Int? = null,
    val documentNumber: String? = null,
    val documentAuthorityName: String? = null,
    val citizenship: String? = null,
    @SerialName("politicalInvolvment")
    val politicalInvolvement: Boolean? = null,
    val politicalInvolvementType: String? = null,
    val politicalRole: String? = null,
    val sourceOfProperty: String? = null,
    val phoneNumber: String? = null,
    val hDocumentType: Int? = null,
    val webUserStatus: String? = null,
    val birthCity: String? = null,
)
