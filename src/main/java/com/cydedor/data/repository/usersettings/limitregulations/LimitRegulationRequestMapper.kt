/*
 * Copies the limit regulation parameters into the service request one by one and fills in only the
 * language when it is absent.
 */
package com.cydedor.data.repository.usersettings.limitregulations

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.limitregulations.LimitRegulationsRequest

class LimitRegulationRequestMapper :
    Mapper<LimitRegulationsParams, LimitRegulationsRequest> {
    override fun map(input: LimitRegulationsParams): LimitRegulationsRequest {
        // The arguments are positional, so their order must match the parameter order of the
        // request constructor.
        return LimitRegulationsRequest(
            input.userId,
            input.sessionId,
            input.limitType,
            input.limit,
            input.validityPeriod,
            // language 2 is used when none is given
            input.languageId ?: 2
        )
    }
}
