/*
 * Fetches an M-Pesa payout document for a Long key by passing it straight to the payment
 * repository and returning that result unchanged, with no user lookup or rewriting of the key.
 */
package com.cydedor.data.usecase.payment.mpesa

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.mpesa.payout.MPesaPayoutDocumentData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MPesaPayoutDocumentUseCase @Inject constructor(
    val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<Long,MPesaPayoutDocumentData>{
    override suspend fun execute(params : Long): Result<MPesaPayoutDocumentData, out UIError> {
        return paymentRepository.mpesaPayoutPayment(params)
    }
}
