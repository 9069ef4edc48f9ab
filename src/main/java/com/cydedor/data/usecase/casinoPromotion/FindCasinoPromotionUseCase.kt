/*
 * Fetches the promotion data for a given promotion type on behalf of the current user. The user
 * lookup runs first because its id and session token go into the request body. If the lookup
 * fails, its error is returned and no repository call is made. Otherwise the result of the
 * repository's findCasinoPromotion is passed straight back.
 */
package com.cydedor.data.usecase.casinoPromotion

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoPromotionDataHolder
import com.cydedor.data.repository.casino.data.FindCasinoPromotionFetchParams
import com.cydedor.data.repository.casino.data.FindCasinoPromotionParams
import com.cydedor.data.repository.casino.data.FindCasinoPromotionParamsBody
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FindCasinoPromotionUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<FindCasinoPromotionFetchParams, CasinoPromotionDataHolder> {

    override suspend fun execute(params: FindCasinoPromotionFetchParams): Result<CasinoPromotionDataHolder, UIError> {
        val userResult = getUserDataUseCase.execute()
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }
        // The base URL is read from the market config on every call rather than stored.
        return casinoRepository.findCasinoPromotion(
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
