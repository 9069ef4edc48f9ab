/*
 * Records the user's bet race decision: the member id comes from GetSafeLcMemberIdUseCase and is
 * passed with the decision's external status to the repository through flatMap.
 */
package com.cydedor.data.usecase.betrace

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.betrace.IBetRaceRepository
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatMap
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MakeBetRaceDecisionUseCase @Inject constructor(
    private val betRaceRepository: IBetRaceRepository,
    private val getSafeLcMemberIdUseCase: GetSafeLcMemberIdUseCase
) : ParameterizedUseCase<BetraceDecisionType, Unit> {

    override suspend fun execute(params: BetraceDecisionType): Result<Unit, UIError> =
        getSafeLcMemberIdUseCase.execute().flatMap {
            // Only the decision's externalStatus reaches the repository, and success carries Unit,
            // so callers learn only success or a UIError.
            betRaceRepository.makeBetraceDecision(it, params.externalStatus)
        }
}
