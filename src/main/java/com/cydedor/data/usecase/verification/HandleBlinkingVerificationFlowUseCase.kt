/*
 * Runs the verification status check and, on a successful verification, saves the member id and
 * marks the club as activated before returning the status. The caller always gets the status
 * result itself, so the outcomes of the two update calls are not reflected in the returned value.
 */
package com.cydedor.data.usecase.verification

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.repository.verification.data.VerificationStatus
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.UpdateIsClubActivatedUseCase
import com.cydedor.data.usecase.user.UpdateLcMemberIdUseCase
import com.cydedor.data.usecase.user.params.IsClubActivatedParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HandleBlinkingVerificationFlowUseCase @Inject constructor(
    private val getUserBlinkingVerificationStatusUseCase: GetUserBlinkingVerificationStatusUseCase,
    private val updateLcMemberIdUseCase: UpdateLcMemberIdUseCase,
    private val updateIsClubActivatedUseCase: UpdateIsClubActivatedUseCase
) : ParameterlessUseCase<UserVerificationData> {
    override suspend fun execute() : Result<UserVerificationData, out UIError> =
        getUserBlinkingVerificationStatusUseCase.execute().also {
            // This return exits execute itself, since the also block is inline.
            if(!it.isSuccess) return Result.error(it.error)

            // Any status other than SUCCESS is returned as is, and no user data is updated.
            if(it.data.status != VerificationStatus.SUCCESS) return it

            // A successful verification stores the member id and activates the club
            it.data.lcMemberId?.let {
                // Without an lcMemberId, neither update runs even when the status is SUCCESS.
                updateLcMemberIdUseCase.execute(it)
                updateIsClubActivatedUseCase.execute(IsClubActivatedParams(true))
            }
        }
}
