/*
 * Turns a SelfExclusionResponse, whose fields may be null, into a SelfExclusionData with no nulls.
 */
package com.cydedor.data.repository.exclusion.update

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.exclusion.update.SelfExclusionResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelfExclusionResponseMapper @Inject constructor() :
    Mapper<SelfExclusionResponse, SelfExclusionData> {
        
    /**
     * Each null field gets a fixed fallback: strings become empty, status false and both
     * timestamps 0L, so callers never receive null.
     */
    override fun map(input: SelfExclusionResponse) =
        SelfExclusionData(
            exclusionErrorMessage = input.exclusionErrorMessage ?: "",
            status = input.status ?: false,
            exclusionStart = input.exclusionStart ?: 0L,
            exclusionEnd = input.exclusionEnd ?: 0L,
            jwt = input.jwt ?: ""
        )
}
