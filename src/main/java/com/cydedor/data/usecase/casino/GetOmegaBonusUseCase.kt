/*
 * Fetches the current user's Omega bonus data. It first resolves user data through
 * GetUserDataUseCase, then builds an OmegaBonusQuery from that user's id and session token and
 * passes it to the casino repository. The repository's result is returned unchanged.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.OmegaBonusData
import com.cydedor.data.repository.casino.query.OmegaBonusQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOmegaBonusUseCase  @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository
) : ParameterizedUseCase<Unit, OmegaBonusData> {
    override suspend fun execute(params: Unit): Result<OmegaBonusData, UIError> {
        val sessionTokenResult = getUserDataUseCase.execute()
        if (sessionTokenResult.isSuccess) {
            // The query asks only for bonuses in the ACTIVE, QUEUED or QUALIFIED states.
            val omegaBonusQuery = OmegaBonusQuery(sessionTokenResult.data.userId, sessionTokenResult.data.sessionToken, listOf(  "ACTIVE",
                "QUEUED",
                "QUALIFIED"))
            return casinoRepository.getCasinoOmegaBonus(omegaBonusQuery)
        } else {
            // If the user lookup fails, the repository is never called and the lookup's error is
            // rewrapped.
            return Result.error(sessionTokenResult.error)
        }

    }
}
