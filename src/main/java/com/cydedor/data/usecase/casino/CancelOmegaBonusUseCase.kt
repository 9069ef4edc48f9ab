/*
 * Cancels an Omega casino bonus for the current user. The user's id and session token are combined
 * with the requested bonus id into a query, and the casino repository's result is returned as is.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CancelOmegaBonusParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CancelOmegaBonusData
import com.cydedor.data.repository.casino.query.CancelOmegaBonusQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelOmegaBonusUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository,
) : ParameterizedUseCase<CancelOmegaBonusParams, CancelOmegaBonusData> {

    override suspend fun execute(params: CancelOmegaBonusParams): Result<CancelOmegaBonusData, UIError> {
        val userResult = getUserDataUseCase.execute()

        // If the user lookup fails, its error is returned and no cancel request is sent.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }

        val query = CancelOmegaBonusQuery(
            userId = userResult.data.userId,
            sessionId = userResult.data.sessionToken,
            bonusId = params.bonusId
        )

        return casinoRepository.cancelCasinoOmegaBonus(query)
    }
}
