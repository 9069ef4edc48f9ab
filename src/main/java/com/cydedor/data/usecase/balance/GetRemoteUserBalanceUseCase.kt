/*
 * Fetches the user balance from the remote side of the balance repository. It first loads the
 * current user. It then builds a query from that user's session token and id, the market language
 * and the two caller flags. The repository's result is returned as is.
 */
package com.cydedor.data.usecase.balance

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.IUserBalanceRepository
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.repository.balance.UserBalanceQuery
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Suppress("LongParameterList")
@Singleton
class GetRemoteUserBalanceUseCase @Inject constructor(
        private val userBalanceRepository: IUserBalanceRepository,
        private val getUserDataUseCase: GetUserDataUseCase,
        private val marketConfig: MarketConfig
) : ParameterizedUseCase<UserBalanceParams, UserBalanceData?> {
    override suspend fun execute(params: UserBalanceParams): Result<UserBalanceData?, UIError> {
        val user = getUserDataUseCase.execute()

        // When the user lookup fails, its error is returned and no query is built.
        if (!user.isSuccess) {
            return Result.error(user.error)
        }

        // extendSession and dontFetchOmegaBalance are copied straight from params, with no logic
        // added here.
        val query = UserBalanceQuery(
                sessionId = user.data.sessionToken,
                userId = user.data.userId,
                languageId = marketConfig.getLanguageId(),
                extendSession = params.extendSession,
                dontFetchOmegaBalance = params.dontFetchOmegaBalance
        )

        return userBalanceRepository.getRemoteUserBalance(query)
    }
}
