/*
 * Cancels a transaction for the current user. It fetches the user's data first and returns that
 * error if the lookup fails. Otherwise it builds a cancel query from the user's id and session
 * token plus the caller's transaction fields, and returns the repository's result unchanged.
 */
package com.cydedor.data.usecase.transactions.cancel

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.transactions.ITransactionsRepository
import com.cydedor.data.repository.transactions.cancel.CancelTransactionData
import com.cydedor.data.repository.transactions.cancel.CancelTransactionQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelTransactionUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val transactionsRepository: ITransactionsRepository
) : ParameterizedUseCase<CancelTransactionsParams, CancelTransactionData> {
    override suspend fun execute(params: CancelTransactionsParams): Result<CancelTransactionData, UIError> {
        val userResult = getUserDataUseCase.execute()
        if (!userResult.isSuccess) {
            // Only the error is carried over, so a failed user lookup becomes this call's failure
            // and the repository is never called.
            return Result.error(userResult.error)
        }
        // Inside with, transactionId, withdrawalCode, amount and transactionType resolve to the
        // params' properties.
        with(params) {
            // User data is read only after the success check above.
            val data = userResult.data
            return transactionsRepository.cancelTransaction(
                CancelTransactionQuery(
                    userId = data.userId,
                    sessionId = data.sessionToken,
                    transactionId = transactionId,
                    withdrawalCode = withdrawalCode,
                    amount = amount,
                    transactionType = transactionType
                )
            )
        }
    }
}
