/*
 * Builds the service request for loyalty club member data from session and user identifiers.
 */
package com.cydedor.data.repository.usersettings.lcmemberdata

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.registration.lcmemberdata.LcMemberDataRequest

class LcMemberDataRequestMapper : Mapper<LcMemberDataParams, LcMemberDataRequest> {
    /**
     * userId is sent under the name clientId.
     */
    override fun map(input: LcMemberDataParams) =
        LcMemberDataRequest(
            sessionId = input.sessionId,
            clientId = input.userId
        )

}
