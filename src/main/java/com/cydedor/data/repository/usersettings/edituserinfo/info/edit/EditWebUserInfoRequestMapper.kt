/*
 * Builds the web user info edit request from edit parameters: name, session, user and promo fields
 * are copied directly, and the optional loyalty club block goes through a private helper.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.edit.data.EditWebUserInfoRequest
import com.cydedor.data.service.model.usersettings.edit.data.EditWebUserLoyaltyClubRequest

class EditWebUserInfoRequestMapper : Mapper<EditWebUserInfoParams, EditWebUserInfoRequest> {
    private fun mapLoyaltyClub(params: EditWebUserLoyaltyClubParams): EditWebUserLoyaltyClubRequest {
        // Arguments are positional, so their order must match the request constructor's parameter
        // order; reordering either side can put values into the wrong fields when their types
        // match.
        return EditWebUserLoyaltyClubRequest(
            params.residenceCity,
            params.residenceState,
            params.identityCardNumber,
            params.citizenship,
            params.bankAccount,
            params.politicalInvolvment,
            params.residenceAddress,
            params.politicalInvolvementType,
            params.politicalRole,
            params.sourceOfProperty
        )
    }

    override fun map(input: EditWebUserInfoParams): EditWebUserInfoRequest {
        return EditWebUserInfoRequest(
            firstName = input.firstName,
            lastName = input.lastName,
            sessionId = input.sessionId,
            userId = input.userId,
            activePromo = input.activePromo,
            loyaltyClub = input.loyaltyClub?.let {  mapLoyaltyClub(it) }
        )
    }
}
