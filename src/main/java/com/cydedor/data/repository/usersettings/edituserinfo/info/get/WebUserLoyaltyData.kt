/*
 * Holds a user's identity, residence, banking, tax and political-exposure details as one immutable
 * value with no logic of its own; as a data class it gets value-based equals, hashCode, toString
 * and copy.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.get

import com.cydedor.data.repository.registration.data.info.CountryData

/**
 * Every property is non-null with no default, so a caller must supply all 24 values.
 */
data class WebUserLoyaltyData(
    val identityNumber: String,
    val identityCardNumber: String,
    val residenceState: String,
    val residenceCity: String,
    val residenceAddress: String,
    val cityId: Int,
    val bankAccount: String,
    val nationality: CountryData,
    val residenceCountry: CountryData,
    val payingTaxInRomania: Boolean,
    val romaniaUser: Boolean,
    val personalCardNumber: String,
    val countryId: Int,
    val documentNumber: String,
    val documentAuthorityName: String,
    val citizenship: String,
    val politicalInvolvement: Boolean,
    val politicalInvolvementType : String,
    val politicalRole: String,
    val sourceOfProperty: String,
    val phoneNumber: String,
    val hDocumentType: Int,
    val webUserStatus: String,
    val birthCity: String
)
