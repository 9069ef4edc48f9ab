/*
 * Withdraws money from the casino for the signed-in user. It loads the user data first, then
 * combines it with the requested amount and currency into a query that the casino repository runs.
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
class CasinoWithdrawUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository
): ParameterizedUseCase<CasinoTransferParams, CasinoTransferData> {

    override suspend fun execute(params: CasinoTransferParams): Result<CasinoTransferData, UIError> {
        // This call must come before the repository call, because the query needs the user's id
        // and session token.
        val userData = getUserDataUseCase.execute()
        if (!userData.isSuccess) {
            // If the user data fails to load, its error is returned unchanged and no withdrawal is
            // attempted.
            return Result.error(userData.error)
        }
        val data = userData.data
        val transferQuery = CasinoTransferQuery(
            userId = data.userId,
            sessionId = data.sessionToken,
            amount = params.amount,
            currency = params.currency
        )
        return casinoRepository.casinoWithdraw(transferQuery)
    }
}
