/*
 * Fetches free-to-play game info for the current user in three steps: load the user to get
 * lcMemberId, load the locale code, then call the repository with the caller's params. Any step's
 * failure returns that step's UIError and stops the chain, so the repository runs only when both
 * lookups succeed.
 */
package com.cydedor.data.usecase.freetoplay.gameinfo

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFTPGameInfoUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val repository: FTPRepositoryInterface
) : ParameterizedUseCase<FTPGameInfoParams, FTPGameInfoData> {

    /**
     * The steps run in order, and the locale lookup is skipped when no member id is available.
     */
    override suspend fun execute(params: FTPGameInfoParams): Result<FTPGameInfoData, UIError> {
        val userResult = getUserDataUseCase.execute()
        // Stays null both when the user load fails and when a loaded user has no id.
        var lcMemberId: Long? = null

        if(userResult.isSuccess) {
            lcMemberId = userResult.data.lcMemberId
        }

        // This block runs only when the user load succeeded and lcMemberId is non-null; otherwise a
        // failed load returns its error and a successful one MISSING_LC_MEMBER_ID.
        lcMemberId?.let {
            val languageCode: String

            val languageCodeResult = getLocaleCodeUseCase.execute()
            if(languageCodeResult.isSuccess) {
                languageCode = languageCodeResult.data
            } else {
                // A locale failure aborts the request here, whereas GetFTPHistoryUseCase falls
                // back to "en".
                return Result.error(languageCodeResult.error)
            }

            // Any playerId or language the caller set in params is replaced, and every other field
            // passes through unchanged.
            return repository.getFTPGameInfo(
                params.copy(
                    playerId = lcMemberId,
                    language = languageCode
                )
            )

        } ?: return Result.error(
            if (userResult.isSuccess) UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID) else userResult.error
        )
    }
}
