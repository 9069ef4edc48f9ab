/*
 * Starts a Skrill deposit for the signed-in user. It loads the user's data, and on success copies
 * the caller's params with that user's session token and jwt before the payment repository handles
 * them.
 */
package com.cydedor.data.usecase.payment.skrill

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositData
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkrillDepositUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentInterface: PaymentRepositoryInterface
) : ParameterizedUseCase<SkrillDepositParams , SkrillDepositData>{
    override suspend fun execute(params: SkrillDepositParams): Result<SkrillDepositData, out UIError> {
        val userData = getUserDataUseCase.execute().let {
            // A failed lookup returns its error and skips the repository call.
            if (!it.isSuccess) return Result.error(it.error)
            it.data
        }

        // Any sessionId or jwt the caller set is overwritten here, so callers only supply the
        // deposit details.
        return paymentInterface.skrillDeposit(params.copy(
            sessionId = userData.sessionToken,
            jwt = userData.jwt
        ))
    }
}
