/*
 * Changes the free-to-play status for the current user by first looking up the user's data and
 * then calling the repository with the caller's params, whose playerId is replaced by that user's
 * lcMemberId. A failed lookup returns its error unchanged. Otherwise the repository's result is
 * returned as it is.
 */
package com.cydedor.data.usecase.freetoplay.changestatus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.changestatus.ChangeFTPStatusParams
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeFTPStatusUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val repository: FTPRepositoryInterface,
) : ParameterizedUseCase<ChangeFTPStatusParams, CurrentFTPStateData> {

    override suspend fun execute(
        params: ChangeFTPStatusParams,
    ): Result<CurrentFTPStateData, UIError> {

        val getUserDataResponse = getUserDataUseCase.execute()
        // The method stops here before the repository call, so changeFTPStatus only runs after a
        // successful user lookup.
        if (!getUserDataResponse.isSuccess)
            return Result.error(getUserDataResponse.error)

        // The member id is passed on as is, even when it is missing
        return repository.changeFTPStatus(
            params.copy(playerId = getUserDataResponse.data.lcMemberId)
        )
    }
}
