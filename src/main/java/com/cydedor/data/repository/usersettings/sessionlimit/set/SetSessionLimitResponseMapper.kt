/*
 * Converts a SessionLimitResponse into SessionLimitData with no nulls. Each missing number becomes
 * 0 and each missing string becomes empty. The nested configuration goes through mapConfiguration,
 * which also handles the whole block being absent.
 */
package com.cydedor.data.repository.usersettings.sessionlimit.set

import com.cydedor.data.Mapper
import com.cydedor.data.repository.user.SessionConfiguration
import com.cydedor.data.service.model.usersettings.sessionlimit.SessionLimitConfigurationResponse
import com.cydedor.data.service.model.usersettings.sessionlimit.SessionLimitResponse

class SetSessionLimitResponseMapper :
    Mapper<@JvmSuppressWildcards SessionLimitResponse, @JvmSuppressWildcards SessionLimitData> {

    /**
     * A null input gives a SessionConfiguration with all three durations set to 0, the same as a
     * block whose fields are all null.
     */
    private fun mapConfiguration(input: SessionLimitConfigurationResponse?): SessionConfiguration {
        return SessionConfiguration(
            sessionDuration = input?.sessionDuration ?: 0,
            pendingSessionDuration = input?.pendingSessionDuration ?: 0,
            pendingSessionActivationInterval = input?.pendingSessionActivationInterval ?: 0
        )
    }

    override fun map(input: SessionLimitResponse): SessionLimitData {
        return SessionLimitData(
            userId = input.userId ?: 0,
            sessionId = input.sessionId ?: "",
            status = input.status ?: "",
            message = input.message ?: "",
            languageId = input.languageId ?: 0,
            userSessionConfiguration = mapConfiguration(input.userSessionConfiguration)
        )
    }
}
