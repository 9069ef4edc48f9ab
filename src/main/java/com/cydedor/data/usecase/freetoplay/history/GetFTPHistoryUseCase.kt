/*
 * Fetches a page of the current user's free-to-play history. The user and the locale code are both
 * loaded up front. A failed locale lookup falls back to "en", while a failed user load or a
 * missing lcMemberId returns an error without calling the repository. On success, the caller's
 * params are copied with playerId and languageCode filled in, and the repository's result is
 * returned unchanged.
 */
package com.cydedor.data.usecase.freetoplay.history

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.history.FTPHistoryData
import com.cydedor.data.repository.freetoplay.history.FTPHistoryParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFTPHistoryUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getLanguageCodeUseCase: GetLocaleCodeUseCase,
    private val repository: FTPRepositoryInterface
) : ParameterizedUseCase<FTPHistoryParams, FTPHistoryData> {

    override suspend fun execute(params: FTPHistoryParams): Result<FTPHistoryData, UIError> {

        val userResult = getUserDataUseCase.execute()

        val languageCode: String
        // Runs before the user result is checked, so the locale is requested even when the user
        // load has already failed.
        val languageCodeResult = getLanguageCodeUseCase.execute()
        if(languageCodeResult.isSuccess) {
            languageCode = languageCodeResult.data
        } else {
            // Falling back here means a locale failure never blocks the history request, which
            // GetFTPGameInfoUseCase handles differently.
            languageCode = "en"
        }

        if(userResult.isSuccess) {
            val lcMemberId: Long
            val dateFrom: String
            val dateTo: String
            val pageNumber: Int
            val pageSize: Int

            val userLcMemberId = userResult.data.lcMemberId
            if (userLcMemberId != null) {
                lcMemberId = userLcMemberId
                dateFrom = "string"
                dateTo = "string"
                pageNumber = params.pageNumber
                pageSize = params.pageSize
            } else {
                // Builds the UIError by converting a MissingLcMemberId exception through
                // toUIError, unlike GetFTPGameInfoUseCase, which uses
                // DataErrorType.MISSING_LC_MEMBER_ID directly.
                return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
            }

            // sortBy, sortOrder, pageNumber and pageSize all carry the caller's own values, so
            // only playerId and languageCode actually differ from params.
            return repository.getFTPHistory(
                params.copy(
                    playerId = lcMemberId,
                    sortBy = params.sortBy,
                    sortOrder = params.sortOrder,
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    languageCode = languageCode
                )
            )

        } else {
            // Passes the user-load error through unchanged.
            return Result.error(userResult.error)
        }
    }
}
