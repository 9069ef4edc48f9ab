/*
 * Holds a loyalty club member's identity, residence, bank, contact and political-involvement
 * details, with every property defaulted so an instance can be built without arguments.
 */
package com.cydedor.data.service.model.loyaltyclub

/**
 * As a data class, equals, hashCode and copy cover all seventeen properties, so copy(...) changes
 * only the named fields.
 */
data class LoyaltyClub(
    val birthCity: String = "",
    val birthState: String = "",
    val loyaltyCardId: String = "",
    val cityId: String = "",
    val residenceState: String = "",
    val residenceCity: String = "",
    val identityCardNumber: String = "",
    val identityNumber: String = "",
    val residenceAddress: String = "",
    val bankAccount: String = "",
    val politicalInvolvment: Boolean = false,
    val phoneNumber: String = "",
    val confirmedAccuracy: Boolean = false,
    val lcMemberId: Long = 0,
    val politicalInvolvementType: String = "",
    val politicalRole: String = "",
    val sourceOfProperty: String = ""
)
