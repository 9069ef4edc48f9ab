/*
 * Sets a limit regulation for the current user, following the same steps as the removal use case.
 * It fetches the user data and locale code, and a failure in either ends the call with that error.
 * On success it adds the user id, session token and language id to the params, then calls
 * setRegulationLimit.
 */
package com.cydedor.data.usecase.usersettings.limitregulations

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsData
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.utility.languageIdForLocale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetLimitRegulationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<LimitRegulationsParams, LimitRegulationsData> {

    override suspend fun execute(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError> {
        val user = getUserDataUseCase.execute()
        val languageCode = getLocaleCodeUseCase.execute()
        val locale = languageCode.data
        // If both lookups failed, the user error takes precedence. For example, if the user lookup
        // failed and the locale lookup succeeded, the user error is returned.
        if (!user.isSuccess || !languageCode.isSuccess) {
            return Result.error(
                if (!user.isSuccess) user.error
                else languageCode.error
            )
        }
        // Only these three fields are overwritten; the caller's other fields pass through copy
        // untouched.
        val paramsWithUserIdAndTokenAndLangId = params.copy(
            userId = user.data.userId,
            sessionId = user.data.sessionToken,
            languageId = languageIdForLocale(locale)
        )
        // The repository's Result is returned without mapping, so its errors reach the caller as
        // they are.
        return userSettingsRepository.setRegulationLimit(params = paramsWithUserIdAndTokenAndLangId)
    }
}
