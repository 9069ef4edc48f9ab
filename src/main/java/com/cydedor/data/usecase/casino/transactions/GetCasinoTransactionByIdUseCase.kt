package com.cydedor.data.usecase.casino.transactions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.GetCasinoTransactionByIdParam
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoTransactionV2Data
import com.cydedor.data.repository.casino.query.CasinoTransactionsQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject

/**
 * Unlike the two listing use cases this one has no singleton scope, but it holds no state either.
 */
class GetCasinoTransactionByIdUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository
) : ParameterizedUseCase<GetCasinoTransactionByIdParam, CasinoTransactionV2Data> {

    /**
     * The backend only lists transactions by time, so the user's whole history up to now is
     * listed and searched for the id; an id not in it is NOT_FOUND.
     */
    override suspend fun execute(params: GetCasinoTransactionByIdParam): Result<CasinoTransactionV2Data, UIError> {
        val userResult = getUserDataUseCase.execute()
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }
        // The window runs from epoch 0 to the moment of the call, so a transaction stamped after
        // this instant is not found.
        val transactionsResult = casinoRepository.getCasinoTransactions(
            CasinoTransactionsQuery(
                startTime = 0L,
                endTime = System.currentTimeMillis(),
                sessionId = userResult.data.sessionToken,
                userId = userResult.data.userId
            )
        )
        // A failed listing returns its own error, not NOT_FOUND.
        if (!transactionsResult.isSuccess) {
            return Result.error(transactionsResult.error)
        }
        // When the id occurs more than once the first listed entry wins; an empty list gives
        // NOT_FOUND.
        return transactionsResult.data.firstOrNull { it.id == params.transactionId }
            ?.let { Result.success(it) }
            ?: Result.error(UIError.DataSourceError(DataErrorType.NOT_FOUND))
    }
}
