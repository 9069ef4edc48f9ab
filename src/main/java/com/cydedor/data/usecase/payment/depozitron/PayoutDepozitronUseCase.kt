/*
 * Runs a Depozitron payout for the signed-in user. It fetches the user data first, copies its jwt
 * into the payout params, and lets the payment repository carry out the payout.
 */
package com.cydedor.data.usecase.payment.depozitron

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronData
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayoutDepozitronUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
): ParameterizedUseCase<PayoutDepozitronParams, PayoutDepozitronData>{
    override suspend fun execute(params: PayoutDepozitronParams): Result<PayoutDepozitronData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        if(userDataResult.isSuccess) {
            return paymentRepository.payoutDepozitron(params.copy(jwt = userDataResult.data.jwt))
        } else {
            // If the user data can't be read, its error is returned unchanged and no payout
            // request is made.
            return Result.error(userDataResult.error)
        }
    }
}
