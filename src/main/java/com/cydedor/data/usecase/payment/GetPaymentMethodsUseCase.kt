/*
 * Exposes payment method lookup as an injectable singleton use case. execute passes the caller's
 * PaymentMethodsParams unchanged to the payment repository and returns its Result as is, so both
 * success data and errors come straight from the repository.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPaymentMethodsUseCase @Inject constructor(val paymentRepository: PaymentRepositoryInterface) :
    ParameterizedUseCase<PaymentMethodsParams, FullPaymentData> {
    override suspend fun execute(params: PaymentMethodsParams): Result<FullPaymentData, UIError> {
        return paymentRepository.getPaymentMethods(
            params
        )
    }
}
