/*
 * Fetches a single promotion by id. It loads the promotions config, takes the widget base URL from
 * it, and asks the repository for that promotion at a get-single-promotion URL.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.IPromotionsRepository
import com.cydedor.data.repository.promotions.data.SinglePromotionData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSinglePromotionUseCase @Inject constructor(
    private val getPromotionsConfigUseCase: GetPromotionsConfigUseCase,
    private val promotionsRepository: IPromotionsRepository
) : ParameterizedUseCase<String, SinglePromotionData> {
    override suspend fun execute(params: String): Result<SinglePromotionData, UIError> {
        val configResult = getPromotionsConfigUseCase.execute()
        // A failed config load is passed on unchanged, so callers see the config error rather than
        // a new one.
        if (!configResult.isSuccess) return Result.error(configResult.error)
        // A null base URL is reported as missing parameters, and the repository is not called.
        val baseURL = configResult.data.promoWidgetBaseURL ?: return Result.error(
            UIError.DataSourceError(
                DataErrorType.MISSING_PARAMETERS
            )
        )

        // params is the promotion id, so for base B and id 42 the request goes to
        // B/get-single-promotion?promo_id=42.
        return promotionsRepository.getSinglePromotion("${baseURL}/get-single-promotion?promo_id=$params")
    }

}
