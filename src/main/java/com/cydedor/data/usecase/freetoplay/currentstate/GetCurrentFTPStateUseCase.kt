/*
 * Fetches the current free-to-play state for the current user. It runs two lookups in order, first
 * the user data and then the locale code, and both must succeed. It then calls the repository with
 * a copy of the caller's params whose playerId and language come from those lookups. An error from
 * either lookup, or a null lcMemberId, returns before the repository call.
 */
package com.cydedor.data.usecase.freetoplay.currentstate

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCurrentFTPStateUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val repository: FTPRepositoryInterface,
) : ParameterizedUseCase<CurrentFTPStateParams, CurrentFTPStateData> {

    override suspend fun execute(
        params: CurrentFTPStateParams,
    ): Result<CurrentFTPStateData, UIError> {

        val getUserDataResponse = getUserDataUseCase.execute()
        // The locale lookup runs even when the user lookup has already failed, because both
        // results are checked together below.
        val getLocaleCodeResponse = getLocaleCodeUseCase.execute()

        // When both lookups fail, only the user-data error is returned. For example, a failed user
        // lookup together with a failed locale lookup gives getUserDataResponse.error.
        if (!getUserDataResponse.isSuccess || !getLocaleCodeResponse.isSuccess)
            return Result.error(
                if (!getUserDataResponse.isSuccess) getUserDataResponse.error
                else getLocaleCodeResponse.error
            )

        val identifier = getUserDataResponse.data.lcMemberId
        val locale = getLocaleCodeResponse.data

        // A null member id is turned into a UIError through MissingLcMemberId and toUIError, so
        // this case returns an error rather than calling the repository with a null playerId.
        val id = identifier
            ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())

        // Any playerId or language the caller set in params is replaced by the looked-up values.
        return repository.getCurrentFTPState(
            params.copy(
                playerId = id,
                language = locale
            )
        )
    }
}
