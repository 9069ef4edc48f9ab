/*
 * Builds a request that lifts a player's self-exclusion and hands it to the exclusion repository.
 * It authorizes with a token the caller supplies, not with a logged-in session. The address is the
 * market's gateway base URL plus an unauthenticated responsible-gaming path.
 */
package com.cydedor.data.usecase.exclusion.restore

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.exclusion.IExclusionRepository
import com.cydedor.data.repository.exclusion.restore.RestoreAccountData
import com.cydedor.data.repository.exclusion.restore.RestoreAccountQuery
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestoreAccountUseCase @Inject constructor(private val exclusionRepository: IExclusionRepository,
    private val marketConfig: MarketConfig): ParameterizedUseCase<RestoreAccountParams, RestoreAccountData> {
    /**
     * The JWT gets its "Bearer " prefix here, so callers pass the bare token. Duration, type and
     * reason are fixed constants, and the REMOVE action status makes this a removal request.
     */
    override suspend fun execute(params: RestoreAccountParams): Result<RestoreAccountData, UIError> {
        return exclusionRepository.restoreAccount(
            RestoreAccountQuery(
                url = marketConfig.getGatewayBaseUrl() + "/responsible-gaming/unauth/exclude-player",
                jwt = "Bearer ${params.exclusionJwt}",
                exclusionDuration = "SELF_EXCLUSION",
                exclusionActionStatus = "REMOVE",
                exclusionType = "DEFAULT",
                exclusionReason = "Na zahtev korisnika preko sajta/aplikacije"
            )
        )
    }
}
