/*
 * Loads the promotion categories for the current market. After a successful promotions config
 * read, it joins the widget base URL with the categories path and hands that URL, with the market
 * code from MarketConfig, to the repository. A config failure is passed on, and a missing base URL
 * becomes a MISSING_PARAMETERS error.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.IPromotionsRepository
import com.cydedor.data.repository.promotions.data.PromotionCategoryData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPromotionsCategoriesUseCase @Inject constructor(
    private val getPromotionsConfigUseCase: GetPromotionsConfigUseCase,
    private val promotionsRepository: IPromotionsRepository,
    private val marketConfig: MarketConfig,
) : ParameterlessUseCase<List<PromotionCategoryData>> {
    override suspend fun execute(): Result<List<PromotionCategoryData>, UIError> {
        getPromotionsConfigUseCase.execute().let {
            if(it.isSuccess) {
                val promoWidgetBaseURL = it.data.promoWidgetBaseURL

                // Unlike the banner and more-promotions use cases, this one rejects an empty base
                // URL too, so no request goes to a bare path.
                if(promoWidgetBaseURL.isNullOrEmpty()) {
                    return Result.error(
                        UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS)
                    )
                }

                val url =
                    "$promoWidgetBaseURL/get-promotion-categories"
                // The market code is read only after the URL check passes.
                val marketCode = marketConfig.getMarketCode()

                return promotionsRepository.getPromotionsCategories(url, marketCode)
            } else {
                return Result.error(it.error)
            }
        }

    }
}
