package com.cydedor.data.usecase.casino.transactions

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoTransactionData
import com.cydedor.data.repository.casino.query.CasinoTransactionsQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state of its own; user data is fetched on every call, so each lookup carries the
 * session current at that moment.
 */
@Singleton
class GetAllCasinoTransactionsUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository
) : ParameterizedUseCase<CasinoTransactionsParams, List<CasinoTransactionData>> {

    /**
     * Without user data there is no session, so the user lookup error is returned and the
     * repository is not called.
     */
    override suspend fun execute(params: CasinoTransactionsParams): Result<List<CasinoTransactionData>, UIError> {
        // A failed user lookup ends the call here with that error, so the repository is never
        // asked without a session.
        val userResult = getUserDataUseCase.execute()
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }
        // The repository's result, success or error, is returned as it comes.
        return casinoRepository.getAllCasinoTransactions(
            CasinoTransactionsQuery(
                startTime = params.startTime,
                endTime = params.endTime,
                sessionId = userResult.data.sessionToken,
                userId = userResult.data.userId
            )
        )
    }
}
