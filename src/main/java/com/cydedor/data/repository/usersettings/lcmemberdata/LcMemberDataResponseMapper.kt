/*
 * Converts the service's member data response, whose fields may be null, into LcMemberData with no
 * null except loyaltyClub. map copies the top-level fields and hands a present loyaltyClub to
 * toData, while a missing one stays null. Every absent string becomes "", every absent number 0
 * and every absent flag false, so callers cannot tell a missing value from a real empty or zero
 * one.
 */
package com.cydedor.data.repository.usersettings.lcmemberdata

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.registration.lcmemberdata.LcMemberDataResponse
import com.cydedor.data.service.model.registration.lcmemberdata.LoyaltyClubResponse

class LcMemberDataResponseMapper : Mapper<LcMemberDataResponse, LcMemberData> {
    /**
     * Replaces each null loyalty club field with a default; for example a null countryId becomes
     * 0, and a null politicalInvolvement becomes false, stored as politicalInvolvment.
     */
    private fun toData(loyaltyClubResponse: LoyaltyClubResponse): LoyaltyClubData {
        return LoyaltyClubData(
            birthCity = loyaltyClubResponse.birthCity ?: "",
            birthState = loyaltyClubResponse.birthState ?: "",
            loyaltyCardId = loyaltyClubResponse.loyaltyCardId ?: "",
            countryId = loyaltyClubResponse.countryId ?: 0,
            residenceState = loyaltyClubResponse.residenceState ?: "",
            residenceCity = loyaltyClubResponse.residenceCity ?: "",
            identityCardNumber = loyaltyClubResponse.identityCardNumber ?: "",
            identityNumber = loyaltyClubResponse.identityNumber ?: "",
            residenceAddress = loyaltyClubResponse.residenceAddress ?: "",
            bankAccount = loyaltyClubResponse.bankAccount ?: "",
            politicalInvolvment = loyaltyClubResponse.politicalInvolvement ?: false,
            phoneNumber = loyaltyClubResponse.phoneNumber ?: "",
            confirmedAccuracy = loyaltyClubResponse.confirmedAccuracy ?: false,
            lcMemberId = loyaltyClubResponse.lcMemberId ?: 0,
            politicalInvolvementType = loyaltyClubResponse.politicalInvolvementType ?: "",
            politicalRole = loyaltyClubResponse.politicalRole ?: "",
            sourceOfProperty = loyaltyClubResponse.sourceOfProperty ?: ""
        )
    }
    /**
     * loyaltyClub is the only field this method leaves nullable.
     */
    override fun map(input: LcMemberDataResponse) =
        LcMemberData(
            firstName = input.firstName ?: "",
            lastName = input.lastName ?: "",
            loyaltyClub = input.loyaltyClub?.let { toData(it) },
            sessionId = input.sessionId ?: "",
            userId = input.userId ?: 0,
            activePromo = input.activePromo ?: false
        )
}
