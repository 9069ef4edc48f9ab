/*
 * Builds the service request for a user info edit from the params. map copies user id, session id
 * and promo flag straight across and hands the nested loyalty club params to mapLoyaltyClub.
 * Nothing is validated, trimmed or defaulted, so a field left null in the params stays null in the
 * request.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.edit.data.EditWebUserInfoGermaniaRequest
import com.cydedor.data.service.model.usersettings.edit.data.WebUserLoyaltyClubGermaniaRequest

class EditWebUserInfoGermaniaRequestMapper : Mapper<EditWebUserInfoGermaniaParams, EditWebUserInfoGermaniaRequest> {

    /**
     * Returns null when the nested params are null, otherwise copies every field by name into a
     * loyalty club request.
     */
    private fun mapLoyaltyClub(input: EditWebUserLoyaltyClubGermaniaParams?): WebUserLoyaltyClubGermaniaRequest? {
        return input?.let {
            // Names match one-to-one except politicalInvolvement, which feeds the request's
            // politicalInvolvment parameter; keep that pairing when renaming either side.
            WebUserLoyaltyClubGermaniaRequest(
                lcMemberId = it.lcMemberId,
                firstName = it.firstName,
                lastName = it.lastName,
                dateOfBirth = it.dateOfBirth,
                documentExpiryDate = it.documentExpiryDate,
                oib = it.oib,
                identityCardNumber = it.identityCardNumber,
                residenceAddress = it.residenceAddress,
                residenceCity = it.residenceCity,
                residenceState = it.residenceState,
                nationality = it.nationality,
                citizenship = it.citizenship,
                documentType = it.documentType,
                documentNumber = it.documentNumber,
                documentIssuingAuthority = it.documentIssuingAuthority,
                documentIssuingState = it.documentIssuingState,
                cityId = it.cityId,
                bankAccount = it.bankAccount,
                bankName = it.bankName,
                politicalInvolvment = it.politicalInvolvement,
                phoneNumber = it.phoneNumber,
                hashedPhoneNumber = it.hashedPhoneNumber,
                hashedIdentityNumber = it.hashedIdentityNumber,
                politicalInvolvementType = it.politicalInvolvementType ,
                politicalRole = it.politicalRole,
                sourceOfProperty = it.sourceOfProperty,
                confirmedAccuracy = it.confirmedAccuracy,
            )
        }
    }


    override fun map(input: EditWebUserInfoGermaniaParams): EditWebUserInfoGermaniaRequest {
        // hrLoyaltyClub is null here exactly when it is null in the params.
        return EditWebUserInfoGermaniaRequest(
            userId = input.userId,
            sessionId = input.sessionId,
            activePromo = input.activePromo,
            hrLoyaltyClub = mapLoyaltyClub(input.hrLoyaltyClub),
        )
    }
}
