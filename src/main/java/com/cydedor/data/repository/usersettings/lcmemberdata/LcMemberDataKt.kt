/*
 * Turns loyalty club data back into the service-side response model, field by field.
 */
@file:JvmName("LcMemberDataKt")

package com.cydedor.data.repository.usersettings.lcmemberdata

import com.cydedor.data.service.model.registration.lcmemberdata.LoyaltyClubResponse

/**
 * Inverts LcMemberDataResponseMapper's toData, so a field that arrived null goes back as the "", 0
 * or false that mapper put in its place.
 */
fun LoyaltyClubData.toResponse(): LoyaltyClubResponse {
    // politicalInvolvment on the data side feeds politicalInvolvement on the response.
    return LoyaltyClubResponse(
        birthCity = this.birthCity,
        birthState = this.birthState,
        loyaltyCardId = this.loyaltyCardId,
        countryId = this.countryId,
        residenceState = this.residenceState,
        residenceCity = this.residenceCity,
        identityCardNumber = this.identityCardNumber,
        identityNumber = this.identityNumber,
        residenceAddress = this.residenceAddress,
        bankAccount = this.bankAccount,
        politicalInvolvement = this.politicalInvolvment,
        phoneNumber = this.phoneNumber,
        confirmedAccuracy = this.confirmedAccuracy,
        lcMemberId = this.lcMemberId,
        politicalInvolvementType = this.politicalInvolvementType,
        politicalRole = this.politicalRole,
        sourceOfProperty = this.sourceOfProperty
    )
}
