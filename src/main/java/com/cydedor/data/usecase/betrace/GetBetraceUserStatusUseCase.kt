/*
 * Looks up the current user's bet race status: a member id comes from GetSafeLcMemberIdUseCase and
 * is passed to the bet race repository through flatMap.
 */
package com.cydedor.data.usecase.betrace

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.betrace.BetRaceUserStatus
import com.cydedor.data.repository.betrace.IBetRaceRepository
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatMap
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBetraceUserStatusUseCase @Inject constructor(
    private val getSafeLcMemberIdUseCase: GetSafeLcMemberIdUseCase,
    private val repository: IBetRaceRepository
) : ParameterlessUseCase<BetRaceUserStatus> {
    /**
     * Takes no parameters, because the member id is resolved again on each call instead of being
     * stored.
     */
    override suspend fun execute(): Result<BetRaceUserStatus, UIError> =
        getSafeLcMemberIdUseCase.execute().flatMap { lowCommId ->
            repository.getBetRaceUserStatus(lowCommId)
        }
}
