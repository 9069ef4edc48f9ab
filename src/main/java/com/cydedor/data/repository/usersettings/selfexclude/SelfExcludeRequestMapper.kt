/*
 * Copies nine values from SelfExcludeParams into a new SelfExcludeRequest, unchanged.
 */
package com.cydedor.data.repository.usersettings.selfexclude

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.selfexclude.SelfExcludeRequest

class SelfExcludeRequestMapper : Mapper<@JvmSuppressWildcards SelfExcludeParams, @JvmSuppressWildcards SelfExcludeRequest> {

    override fun map(input: SelfExcludeParams): SelfExcludeRequest {

        with(input) {
            // The arguments are positional, so their order must match the SelfExcludeRequest
            // constructor. Two swapped values of the same type would still compile.
            return SelfExcludeRequest(
                languageId,
                sessionId,
                username,
                userId,
                exclusionActionStatus,
                exclusionType,
                exclusionDuration,
                exclusionReason,
                exclusionEndDate
            )
        }
    }
}
