/*
 * Loads the current user's casino promotion history. It first fetches user data and, if that
 * fails, stops with the lookup's error. Otherwise it sends the caller's promotion type together
 * with the user's id and session token to the market's promotion base URL, and returns the
 * repository's result as is.
 */
package com.cydedor.data.usecase.casinoPromotion

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoPromotionHistoryData
import com.cydedor.data.repository.casino.data.FindCasinoPromotionFetchParams
import com.cydedor.data.repository.casino.data.FindCasinoPromotionParams
import com.cydedor.data.repository.casino.data.FindCasinoPromotionParamsBody
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject

class FindCasinoPromotionHistoryUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<FindCasinoPromotionFetchParams, CasinoPromotionHistoryData> {

    override suspend fun execute(params: FindCasinoPromotionFetchParams): Result<CasinoPromotionHistoryData, UIError> {
        val userResult = getUserDataUseCase.execute()
        if (!userResult.isSuccess) {
            // The error is rewrapped in a new Result because the success type here differs from
            // the user lookup's.
            return Result.error(userResult.error)
        }
        return casinoRepository.findCasinoPromotionHistory(
            FindCasinoPromotionParams(
                baseUrl = marketConfig.getCasinoPromotionBaseUrl(),
                casinoPromotionParamsBody = FindCasinoPromotionParamsBody(
                    promotionType = params.promotionType,
                    userId = userResult.data.userId.toLong(),
                    sessionId = userResult.data.sessionToken
                )
            )
        )
    }
}
