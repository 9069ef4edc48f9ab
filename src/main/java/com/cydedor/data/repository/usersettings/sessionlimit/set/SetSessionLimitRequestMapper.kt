/*
 * Copies the four SessionLimitParams values into a SessionLimitRequest by named arguments, with no
 * conversion. Any null in the params reaches the request unchanged.
 */
package com.cydedor.data.repository.usersettings.sessionlimit.set

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.sessionlimit.SessionLimitRequest

class SetSessionLimitRequestMapper :
    Mapper<@JvmSuppressWildcards SessionLimitParams, @JvmSuppressWildcards SessionLimitRequest> {

    override fun map(input: SessionLimitParams): SessionLimitRequest {

        return SessionLimitRequest(
            userId = input.userId,
            sessionId = input.sessionId,
            sessionDuration = input.sessionDuration,
            languageId = input.languageId
        )
    }
}
