/*
 * Turns a SelfExclusionQuery into the service-layer SelfExclusionRequest, copying each field
 * unchanged.
 */
package com.cydedor.data.repository.exclusion.update

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.exclusion.update.SelfExclusionRequest

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelfExclusionRequestMapper @Inject constructor() : Mapper<SelfExclusionQuery, SelfExclusionRequest> {
    /**
     * Arguments are positional, so their order must match the SelfExclusionRequest constructor's
     * parameter order.
     */
    override fun map(input: SelfExclusionQuery) = SelfExclusionRequest(
        input.languageId,
        input.sessionId,
        input.username,
        input.exclusionType,
        input.exclusionDuration
    )
}
