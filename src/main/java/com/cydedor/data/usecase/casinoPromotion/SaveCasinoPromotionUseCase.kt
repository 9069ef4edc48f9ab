/*
 * Sends the user's choice for a casino promotion to be saved. It follows the same steps as the
 * find use cases: fetch user data and return its error on failure. It then builds a request body
 * from the caller's choice and promotion type plus the user's id and session token, and passes it
 * to the repository's saveCasinoPromotion at the market's promotion base URL.
 */
package com.cydedor.data.usecase.casinoPromotion

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoPromotionDataHolder
import com.cydedor.data.repository.casino.data.CasinoPromotionFetchParams
import com.cydedor.data.repository.casino.data.CasinoPromotionParams
import com.cydedor.data.repository.casino.data.CasinoPromotionParamsBody
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveCasinoPromotionUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<CasinoPromotionFetchParams, CasinoPromotionDataHolder> {

    override suspend fun execute(params: CasinoPromotionFetchParams): Result<CasinoPromotionDataHolder, UIError> {
        // No save request is sent unless this lookup succeeds, because the user's id and session
        // token are needed for the body.
        val userResult = getUserDataUseCase.execute()
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }
        // The repository's result, success or error, is returned unchanged.
        return casinoRepository.saveCasinoPromotion(
            CasinoPromotionParams(
                baseUrl = marketConfig.getCasinoPromotionBaseUrl(),
                casinoPromotionParamsBody = CasinoPromotionParamsBody(
                    choice = params.choice,
                    promotionType = params.promotionType,
                    userId = userResult.data.userId.toLong(),
                    sessionId = userResult.data.sessionToken
                )
            )
        )
    }
}
