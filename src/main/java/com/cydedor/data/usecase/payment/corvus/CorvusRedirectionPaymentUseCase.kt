/*
 * Requests Corvus redirection data for a payment. It takes the same params type as the direct
 * Corvus payment but calls the repository's redirection method. The user's jwt from the user-data
 * lookup is copied in first, and a failed lookup returns its error without touching the
 * repository.
 */
package com.cydedor.data.usecase.payment.corvus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentParams
import com.cydedor.data.repository.payment.debitcard.CorvusRedirectionData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CorvusRedirectionPaymentUseCase @Inject constructor(val getUserDataUseCase: GetUserDataUseCase,
                                                          val paymentRepository: PaymentRepositoryInterface)
    : ParameterizedUseCase<CorvusPaymentParams, CorvusRedirectionData> {

    override suspend fun execute(params: CorvusPaymentParams): Result<CorvusRedirectionData, out UIError> {

        val userData = getUserDataUseCase.execute()
        if(userData.isSuccess) {
            val paymentParams = params.copy(
                jwt = userData.data.jwt
            )
            return paymentRepository.corvusRedirectionPayment(paymentParams)
        } else {
            // The lookup's error passes through unchanged as this use case's failure.
            return Result.error(userData.error)
        }

    }

}
