package com.cydedor.data.usecase.usersettings.sessionlimit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Returns the session limit periods the repository defines, passing its result and any error
 * through without change.
 */
@Singleton
class GetSessionLimitPeriodsUseCase @Inject constructor(
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterlessUseCase<List<LimitPeriod>> {

    override suspend fun execute(): Result<List<LimitPeriod>, UIError> {
        return userSettingsRepository.getDefinedSessionLimits()
    }
}
