/*
 * Works out whether the current user counts as verified, and every path returns a success result,
 * so failures read as false. It loads user data first. An lcMemberId of -1 or null hands the
 * answer to the blinking verification status; otherwise the stored userVerificationStatus string
 * decides.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.repository.verification.data.VerificationStatus
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.verification.GetUserBlinkingVerificationStatusUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsUserVerifiedUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getUserBlinkingVerificationStatusUseCase: GetUserBlinkingVerificationStatusUseCase
) :
    ParameterlessUseCase<Boolean> {
    override suspend fun execute(): Result<Boolean, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // Local helper that gives true only when the status lookup succeeds and reports SUCCESS; a
        // failed lookup gives false, not an error.
        suspend fun getAndReturnBlinkingStatus(): Result<Boolean, UIError> {
            val status = getUserBlinkingVerificationStatusUseCase.execute()
            if (status.isSuccess)
                return Result.success(status.data.status == VerificationStatus.SUCCESS)
            return Result.success(false)
        }


        if(!userDataResult.isSuccess)
            return Result.success(false)
        if(userDataResult.data.lcMemberId == -1L){
            return getAndReturnBlinkingStatus()
        }
        if(userDataResult.data.lcMemberId == null){
            return getAndReturnBlinkingStatus()
        }


        // A null status becomes an empty string, so only the exact text VERIFIED gives true.
        return if((userDataResult.data.userVerificationStatus ?: "") == "VERIFIED")
            Result.success(true)
        else Result.success(false)
    }

}
