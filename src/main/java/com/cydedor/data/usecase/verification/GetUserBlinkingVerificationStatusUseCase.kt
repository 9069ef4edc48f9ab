/*
 * Fetches the current user's verification status. It loads user data first, then queries the
 * verification repository with that user's userId. If the user lookup fails, its error is returned
 * and the repository is never called. Other use cases, such as the verification flow handler,
 * build on this result.
 */
package com.cydedor.data.usecase.verification

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.verification.IVerificationRepository
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserBlinkingVerificationStatusUseCase @Inject constructor(
    private val repository: IVerificationRepository,
    private val getUserDataUseCase: GetUserDataUseCase
) : ParameterlessUseCase<UserVerificationData> {

    /**
     * The out projection lets either the user-data error or the repository error be returned as a
     * UIError.
     */
    override suspend fun execute() : Result<UserVerificationData, out UIError> {
        val userDataResult = getUserDataUseCase.execute()
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }

        return repository.getStatus(userDataResult.data.userId).let {
            if(it.isSuccess)
                Result.success(it.data)
            else Result.error(it.error)
        }
    }
}
