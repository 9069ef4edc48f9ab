/*
 * Confirms a bank account for the current user by building a repository query from the caller's
 * account string plus the user id and session token from the user-data lookup. The caller's params
 * carry only the account, so identity always comes from the lookup. That lookup must succeed
 * before the repository is called.
 */
package com.cydedor.data.usecase.payment.bankaccount

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountData
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfirmBankAccountUseCase @Inject constructor(private val paymentRepository: PaymentRepositoryInterface,
                                                    private val getUserDataUseCase: GetUserDataUseCase)
    : ParameterizedUseCase<ConfirmBankAccountParams, ConfirmBankAccountData> {

    override suspend fun execute(params: ConfirmBankAccountParams): Result<ConfirmBankAccountData, out UIError> {

        val userDataResult = getUserDataUseCase.execute()

        return if(userDataResult.isSuccess) {

            val data = ConfirmBankAccountQuery(
                bankAccount = params.bankAccount,
                userId = userDataResult.data.userId,
                sessionId = userDataResult.data.sessionToken
            )

            return paymentRepository.confirmBankAccount(data)

        } else {
            // A failed lookup is rewrapped with its own error, so the repository is never reached
            // in that case.
            Result.error(userDataResult.error)
        }
    
    }
}
