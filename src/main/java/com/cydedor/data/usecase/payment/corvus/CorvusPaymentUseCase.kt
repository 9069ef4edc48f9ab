/*
 * Submits a Corvus payment. It fetches the current user's data, copies the user's jwt into the
 * caller's params, and passes them to the payment repository. If the lookup fails, its error is
 * returned and no payment call is made.
 */
package com.cydedor.data.usecase.payment.corvus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentData
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CorvusPaymentUseCase @Inject constructor(val getUserDataUseCase: GetUserDataUseCase,
                                                val paymentRepository: PaymentRepositoryInterface)
    : ParameterizedUseCase<CorvusPaymentParams, CorvusPaymentData> {

    override suspend fun execute(params: CorvusPaymentParams): Result<CorvusPaymentData, out UIError> {

        val userData = getUserDataUseCase.execute()
        if(userData.isSuccess) {
            // Only jwt is replaced; every other field of the caller's params goes through as
            // given.
            val paymentParams = params.copy(
                jwt = userData.data.jwt
            )
            return paymentRepository.corvusPayment(paymentParams)
        } else {
            return Result.error(userData.error)
        }
    
    }

}
