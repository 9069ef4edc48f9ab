/*
 * Reserves money for the current user. The user data is loaded first, and only if that succeeds is
 * the reservation sent to the payment repository, with the session token and user id taken from
 * it. If loading the user fails, no reservation is made and that error is returned.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationData
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BusinessUnitReservationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface,
) : ParameterizedUseCase<MoneyReservationParams, MoneyReservationData> {

    override suspend fun execute(params: MoneyReservationParams): Result<MoneyReservationData, UIError> {
        val result = getUserDataUseCase.execute()
        return if (result.isSuccess) {
            val userData = result.data
            // The caller's sessionId and userId are replaced by the stored user's session token
            // and user id.
            paymentRepository.reserveMoney(params.copy(
                sessionId = userData.sessionToken,
                userId = userData.userId
            ))
        } else {
            Result.error(result.error)
        }
    }
}
