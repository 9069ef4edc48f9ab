/*
 * Looks up a verification redirect URL for the current user. It loads the user's data first, then
 * asks the verification repository for the URL keyed by that user's lcMemberId. A failed user
 * lookup ends the call before the repository is reached.
 */
package com.cydedor.data.usecase.verification

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.verification.IVerificationRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBlinkingRedirectUrlUseCase @Inject constructor(
    private val repository: IVerificationRepository,
    private val getUserDataUseCase: GetUserDataUseCase
) : ParameterlessUseCase<String> {

    override suspend fun execute() : Result<String, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }

        // Rewraps the repository result so that its data or error passes through to the caller
        // unchanged.
        return repository.getRedirectUrl(userDataResult.data.lcMemberId).let {
            if(it.isSuccess)
                Result.success(it.data)
            else Result.error(it.error)
        }
    }
}
