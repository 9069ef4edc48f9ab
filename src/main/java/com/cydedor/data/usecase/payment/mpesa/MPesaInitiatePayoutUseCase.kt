/*
 * Sends an M-Pesa payout request for the signed-in user. It loads user data through
 * GetUserDataUseCase first. Only if that succeeds are the caller's params copied with a fresh
 * random UUID id and the user's username as phone number, then passed to the payment repository.
 */
package com.cydedor.data.usecase.payment.mpesa

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutData
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MPesaInitiatePayoutUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<MPesaInitiatePayoutParams , MPesaInitiatePayoutData>{
    override suspend fun execute(params: MPesaInitiatePayoutParams): Result<MPesaInitiatePayoutData, out UIError> {
        val userData = getUserDataUseCase.execute().let {
            // A failed user lookup returns its error at once, so the repository is never called
            // without user data.
            if (!it.isSuccess) return Result.error(it.error)
            it.data
        }

        return paymentRepository.initiateMPesaPayout(params.copy(
            id = UUID.randomUUID().toString(),
            phoneNumber = userData.username
        ))
    }
}
