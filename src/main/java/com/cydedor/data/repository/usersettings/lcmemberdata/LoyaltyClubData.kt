/*
 * Holds a loyalty club member's birth, residence, identity, bank, phone and political-involvement
 * details as one read-only value, with equality, copying and toString generated by the data class.
 */
package com.cydedor.data.repository.usersettings.lcmemberdata

/**
 * Only loyaltyCardId, countryId and lcMemberId have defaults ("", 0 and null), so every other
 * field must be passed when constructing an instance.
 */
data class LoyaltyClubData(
    val birthCity : String,
    val birthState : String,
    val loyaltyCardId: String = "",
    val countryId : Int = 0,
    val residenceState : String,
    val residenceCity: String,
    val identityCardNumber : String,
    val identityNumber : String,
    val residenceAddress : String,
    val bankAccount : String,
    val politicalInvolvment : Boolean,
    val phoneNumber : String,
    val confirmedAccuracy : Boolean,
    val lcMemberId : Long? = null,
    val politicalInvolvementType : String,
    val politicalRole : String,
    val sourceOfProperty : String
)
