/*
 * Makes an IPS payment from Corvus payment params. It fetches the current user's data, copies the
 * user's jwt into the params and returns the repository's IPSData result.
 */
package com.cydedor.data.usecase.payment.ips

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentParams
import com.cydedor.data.repository.payment.ips.IPSData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IPSPaymentUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
): ParameterizedUseCase<CorvusPaymentParams, IPSData>{
    override suspend fun execute(params: CorvusPaymentParams): Result<IPSData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        if(userDataResult.isSuccess) {
            return paymentRepository.ipsPayment(params.copy(jwt = userDataResult.data.jwt))
        } else {
            // A failed user-data lookup is returned with its own error, and ipsPayment is not
            // called.
            return Result.error(userDataResult.error)
        }
    }
}
