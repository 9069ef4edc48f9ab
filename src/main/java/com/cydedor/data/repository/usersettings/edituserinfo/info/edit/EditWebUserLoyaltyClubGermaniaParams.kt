/*
 * Holds a group of optional personal, document, banking and declaration values as an immutable
 * data class, which compares, hashes and prints them by value and offers copy for changed
 * variants.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit

/**
 * Every property defaults to null, so callers can pass named arguments for only the values they
 * have, and any left unset stay null.
 */
data class EditWebUserLoyaltyClubGermaniaParams(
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
    val politicalInvolvement: Boolean? = null,
    val phoneNumber: String? = null,
    val hashedPhoneNumber: String? = null,
    val hashedIdentityNumber: String? = null,
    val politicalInvolvementType: String? = null,
    val politicalRole: String? = null,
    val sourceOfProperty: String? = null,
    val confirmedAccuracy: Boolean? = null,
)
