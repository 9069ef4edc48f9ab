/*
 * Loads one page of the current user's transactions for the date, month and year in the params.
 * The user's data is fetched first. On success, a query is built from the params, the user's id
 * and session token, and the market's language id, and the repository's result is returned as it
 * is. The bet-history and days-with-transactions use cases both call this and reshape its result.
 */
package com.cydedor.data.usecase.transactions.regular

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.transactions.ITransactionsRepository
import com.cydedor.data.repository.transactions.regular.GetTransactionsQuery
import com.cydedor.data.repository.transactions.regular.TransactionsData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTransactionsUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val marketConfig: MarketConfig,
    private val transactionsRepository: ITransactionsRepository
) : ParameterizedUseCase<GetTransactionsParams, TransactionsData> {

    override suspend fun execute(params: GetTransactionsParams): Result<TransactionsData, UIError> {
        val userResult = getUserDataUseCase.execute()

        // The repository is reached only when the user lookup succeeds, because its query needs
        // the session token and user id.
        if (userResult.isSuccess) {
            val userData = userResult.data
            return transactionsRepository.getTransactions(
                query = GetTransactionsQuery(
                    transactionsPerPage = params.transactionsPerPage,
                    languageId = marketConfig.languageId,
                    date = params.date,
                    month = params.month,
                    year = params.year,
                    sessionId = userData.sessionToken,
                    currentPage = params.currentPage,
                    userId = userData.userId
                )
            )
        } else {
            // A failed user lookup is returned with its original error.
            return Result.error(error = userResult.error)
        }
    }
}
