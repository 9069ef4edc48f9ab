/*
 * Sends an M-Pesa deposit for the signed-in user. It loads user data first, and on success copies
 * the caller's params with a new random id, the user's lcMemberId and the username as mobile
 * number before passing them to the payment repository.
 */
package com.cydedor.data.usecase.payment.mpesa

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositData
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MpesaDepositUseCase @Inject constructor(
    val userDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<MPesaDepositParams, MPesaDepositData> {
    override suspend fun execute(params: MPesaDepositParams): Result<MPesaDepositData, out UIError> {
        val userData = userDataUseCase.execute().let {
            // On a failed lookup the error is returned and no deposit request is built.
            if (!it.isSuccess) return Result.error(it.error)
            it.data
        }

        return paymentRepository.mpesaDepositPayment(params.copy(
            id = UUID.randomUUID().toString(),
            lcMemberId = userData.lcMemberId ?: 0L,
            mobileNumber = userData.username
        ))
    }
}
