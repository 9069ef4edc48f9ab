/*
 * Starts a Skrill payout for the signed-in user and returns the repository's String result. The
 * params sent are a copy of the caller's, with sessionId, userId and jwt taken from the user data
 * loaded just before.
 */
package com.cydedor.data.usecase.payment.skrill

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.skrill.payout.SkrillPayoutParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkrillPayoutUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<SkrillPayoutParams , String> {
    override suspend fun execute(params: SkrillPayoutParams): Result<String, out UIError> {
        val userData = getUserDataUseCase.execute().let {
            // If loading user data fails, that error is returned and no payout request is made.
            if (!it.isSuccess) return Result.error(it.error)
            it.data
        }

       return paymentRepository.skrillPayout(
           params.copy(
               sessionId = userData.sessionToken,
               userId = userData.userId,
               jwt = userData.jwt,
               )
       )
    }
}
