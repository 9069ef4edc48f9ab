/*
 * Deposits money into the current user's casino account. It reads the user's id and session token,
 * adds the requested amount and currency, and passes the resulting query to the casino repository.
 * The repository's transfer data or error is returned unchanged.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoTransferParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoTransferData
import com.cydedor.data.repository.casino.query.CasinoTransferQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CasinoDepositUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository
) : ParameterizedUseCase<CasinoTransferParams, CasinoTransferData> {

    override suspend fun execute(params: CasinoTransferParams): Result<CasinoTransferData, UIError> {
        val userResult = getUserDataUseCase.execute()

        // Without user data there is no user id or session token for the query. In that case the
        // lookup error is returned and the deposit is never attempted.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }

        val query = CasinoTransferQuery(
            userId = userResult.data.userId,
            sessionId = userResult.data.sessionToken,
            amount = params.amount,
            currency = params.currency
        )

        return casinoRepository.casinoDeposit(query)
    }
}
