/*
 * Removes a limit regulation for the current user. It looks up the user's data and locale code,
 * stops with an error if either lookup failed, and otherwise fills the caller's params with the
 * user id, session token and language id. It then returns the repository's result unchanged.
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
class RemoveLimitRegulationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<LimitRegulationsParams, LimitRegulationsData> {

    override suspend fun execute(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError> {
        val user = getUserDataUseCase.execute()
        val localeCode = getLocaleCodeUseCase.execute()

        // Both lookups have already run. If both failed, the user error is returned, so a locale
        // error surfaces only when the user lookup succeeded.
        if (!user.isSuccess || !localeCode.isSuccess) {
            return Result.error(
                if (!user.isSuccess) user.error
                else localeCode.error
            )
        }

        // copy keeps every other field the caller set and replaces only these three, so any
        // userId, sessionId or languageId passed in is overwritten.
        val paramsWithUserIdAndTokenAndLangId = params.copy(
            userId = user.data.userId,
            sessionId = user.data.sessionToken,
            languageId = languageIdForLocale(localeCode.data)
        )
        return userSettingsRepository.removeRegulationLimit(params = paramsWithUserIdAndTokenAndLangId)
    }
}
