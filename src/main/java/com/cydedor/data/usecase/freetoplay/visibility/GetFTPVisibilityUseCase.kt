/*
 * Decides whether free-to-play is visible for the current user by loading user data, taking its lc
 * member id and passing it to the repository. A failed user-data load returns that same error,
 * while a success with no member id becomes a MissingLcMemberId error mapped to a UI error.
 */
package com.cydedor.data.usecase.freetoplay.visibility

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.visibility.FTPVisibilityParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFTPVisibilityUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val repository: FTPRepositoryInterface
) : ParameterlessUseCase<Boolean> {
    override suspend fun execute(): Result<Boolean, UIError> {
        val userData = getUserDataUseCase.execute()

        if(userData.isSuccess) {
            val identifier = userData.data.lcMemberId ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
            val params = FTPVisibilityParams(identifier)

            // The repository's result, success or error, is returned unchanged.
            return repository.getFTPVisibility(params)
        } else {
            return Result.error(userData.error)
        }

    }


}
