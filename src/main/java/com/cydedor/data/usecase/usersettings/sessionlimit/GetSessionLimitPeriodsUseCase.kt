/*
 * Exposes the defined session-limit periods as a parameterless singleton use case. It forwards the
 * call straight to the user settings repository and returns that repository's Result, list or
 * UIError, unchanged.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitPeriodData
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSessionLimitPeriodsUseCase @Inject constructor(
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterlessUseCase<List<SessionLimitPeriodData>> {

    override suspend fun execute(): Result<List<SessionLimitPeriodData>, UIError> {
        return userSettingsRepository.getDefinedSessionLimits()
    }
}
