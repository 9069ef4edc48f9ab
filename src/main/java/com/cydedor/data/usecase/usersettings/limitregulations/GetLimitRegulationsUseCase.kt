/*
 * Loads the user's limit regulations of the requested type. It fetches the user data and the
 * locale code, and forces an Omega login when the limit type begins with "OMEGA". It then fills
 * the caller's params with the user id, the session token and a language id derived from the
 * locale before querying the settings repository. Any failing step returns its error and skips
 * everything after it.
 */
package com.cydedor.data.usecase.usersettings.limitregulations

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsData
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.casino.LoginForcedOmegaUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.utility.languageIdForLocale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLimitRegulationsUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    val loginOmegaUseCase: LoginForcedOmegaUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
): ParameterizedUseCase<LimitRegulationsParams, LimitRegulationsData> {

    override suspend fun execute(parameters: LimitRegulationsParams): Result<LimitRegulationsData, UIError> {
        val getUserDataResponse = getUserDataUseCase.execute()
        // Both lookups run before either is checked, so the locale is fetched even when the
        // user-data lookup has already failed.
        val localeResponse = getLocaleCodeUseCase.execute()

        if (!getUserDataResponse.isSuccess || !localeResponse.isSuccess) {
            // When both lookups fail, the user-data error is the one returned.
            val error = if (!getUserDataResponse.isSuccess)
                getUserDataResponse.error else localeResponse.error
            return Result.error(error)
        }

        val userDataResponse = getUserDataResponse.data
        val localeResponseCode = localeResponse.data

        val userId = userDataResponse.userId
        val sessionToken = userDataResponse.sessionToken
        val countryCode = localeResponseCode
        // This is a case-sensitive prefix test: "OMEGA_DAILY" matches, while "omega_daily" does
        // not.
        val isOmega = parameters.limitType.startsWith("OMEGA")

        // OMEGA limits need a forced Omega login first
        if (isOmega) {
            val loginOmegaResponse = loginOmegaUseCase.execute()
            // A failed login aborts before the repository call. On success, the login result's
            // data is not used.
            if (!loginOmegaResponse.isSuccess) {
                return Result.error(loginOmegaResponse.error)
            }
        }

        // The session token goes into sessionId, and languageIdForLocale turns the locale code
        // into the languageId field.
        val params = parameters.copy(
            userId = userId,
            sessionId = sessionToken,
            languageId = languageIdForLocale(countryCode)
        )

        return userSettingsRepository.getRegulationLimit(params)
    }

}
