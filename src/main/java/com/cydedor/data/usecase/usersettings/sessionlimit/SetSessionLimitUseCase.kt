/*
 * Sends a session-limit change to the user settings repository after filling in which user,
 * session and language it belongs to. The caller supplies the remaining limit fields. The current
 * user's data and the locale code are both fetched first. Their values are then stamped onto the
 * params, and the repository's Result is returned unchanged.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitData
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.utility.languageIdForLocale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetSessionLimitUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<SessionLimitParams, SessionLimitData> {

    override suspend fun execute(params: SessionLimitParams): Result<SessionLimitData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // Both lookups run one after the other before either result is checked, so the locale
        // lookup happens even when the user-data lookup has already failed.
        val languageCodeResult = getLocaleCodeUseCase.execute()

        if (!(userDataResult.isSuccess && languageCodeResult.isSuccess)) {
            // When both lookups fail, the user-data error wins. The locale error is returned only
            // when the user data succeeded.
            return Result.error(if (!userDataResult.isSuccess) userDataResult.error else languageCodeResult.error)
        } else {
            val userData = userDataResult.data
            val languageId = languageIdForLocale(languageCodeResult.data)
            // Any userId, sessionId or languageId the caller set is overwritten. The stored user's
            // sessionToken becomes sessionId, and all other fields of params are kept.
            val updatedParams =
                params.copy(
                    userId = userData.userId,
                    sessionId = userData.sessionToken,
                    languageId = languageId
                )
            return userSettingsRepository.setSessionLimit(updatedParams)
        }

    }
}
