/*
 * Sends a bank payout for the current user. It loads the user's data first, stamps that user's id
 * and session token onto the caller's params, and hands them to the payment repository. The user
 * lookup must succeed before any repository call is made; if it fails, its error is returned
 * instead.
 */
package com.cydedor.data.usecase.payment.bankaccount

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.bankaccount.BankPayoutData
import com.cydedor.data.repository.payment.bankaccount.BankPayoutParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BankPayoutUseCase @Inject constructor(val userDataUseCase: GetUserDataUseCase,
                                             val paymentRepository: PaymentRepositoryInterface)
    : ParameterizedUseCase<BankPayoutParams, BankPayoutData> {

    override suspend fun execute(params: BankPayoutParams): Result<BankPayoutData, out UIError> {

        val userData = userDataUseCase.execute()
        if(userData.isSuccess) {

            // The copy overwrites any userId and sessionId the caller set, and the session id is
            // taken from the user's session token.
            val params = params.copy(
                userId = userData.data.userId,
                sessionId = userData.data.sessionToken
            )

           return paymentRepository.bankPayout(params)

        } else {
            return Result.error(userData.error)
        }
    
    }

}
