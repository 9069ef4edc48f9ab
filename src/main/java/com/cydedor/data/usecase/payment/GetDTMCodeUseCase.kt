/*
 * Gets a DTM code for the current user. It loads the user data and sends the caller's params to
 * the payment repository with lcMemberId set from that data. A failed user lookup is returned as
 * an error, and the repository is not called.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.dtm.DTMData
import com.cydedor.data.repository.payment.dtm.DTMParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetDTMCodeUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<DTMParams, DTMData> {
    override suspend fun execute(params: DTMParams): Result<DTMData, UIError> {
        val result = getUserDataUseCase.execute()
        return if (result.isSuccess) {
            val userData = result.data
            // A null lcMemberId is sent as 0L, so the request goes ahead instead of failing.
            val updatedParams = params.copy(lcMemberId = userData.lcMemberId ?: 0L)
            paymentRepository.getDTMCode(updatedParams)
        } else {
            Result.error(result.error)
        }
    }
}
