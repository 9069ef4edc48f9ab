/*
 * Holds a loyalty club member's birth, residence, identity, bank, contact and political-exposure
 * details, decoded from a response body, with every field nullable.
 */
package com.cydedor.data.service.model.registration.lcmemberdata

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null instead of failing; Jackson
 * skips unknown keys, and kotlinx.serialization reads the key politicalInvolvment into
 * politicalInvolvement.
 */
@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyClubResponse(
    val birthCity: String? = null,
    val birthState: String? = null,
    val loyaltyCardId: String? = null,
    val countryId: Int? = null,
    val residenceState: String? = null,
    val residenceCity: String? = null,
    val identityCardNumber: String? = null,
    val identityNumber: String? = null,
    val residenceAddress: String? = null,
    val bankAccount: String? = null,
    @SerialName("politicalInvolvment")
    val politicalInvolvement: Boolean? = null,
    val phoneNumber: String? = null,
    val confirmedAccuracy: Boolean? = null,
    val lcMemberId: Long? = null,
    val politicalInvolvementType: String? = null,
    val politicalRole: String? = null,
    val sourceOfProperty: String? = null
)
