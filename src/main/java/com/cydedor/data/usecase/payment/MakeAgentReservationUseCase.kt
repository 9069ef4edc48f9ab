/*
 * Places an agent deposit reservation for the current user. execute loads user data first, then
 * sends the caller's params to the repository with jwt overwritten by the user's token, and
 * returns the repository's Result unchanged.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.agent.AgentReservationData
import com.cydedor.data.repository.payment.agent.AgentReservationParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MakeAgentReservationUseCase @Inject constructor(
    val userDataUseCase: GetUserDataUseCase,
    val repository: PaymentRepositoryInterface
) : ParameterizedUseCase<AgentReservationParams, AgentReservationData> {
    override suspend fun execute(params: AgentReservationParams): Result<AgentReservationData, UIError> {
        val userResult = userDataUseCase.execute()

        // A failed user lookup stops here, so no payment request is sent and that error is
        // returned.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }
        return repository.makeAgentDepositPayment(
            params.copy(jwt = userResult.data.jwt)
        )
    }
}
