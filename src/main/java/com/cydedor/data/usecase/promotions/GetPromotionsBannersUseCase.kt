/*
 * Fetches the promotion banner list. The promotions config is read first, and a failed read or a
 * null widget base URL ends with an error result. Otherwise the repository is asked for the
 * banners endpoint under that base URL.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.IPromotionsRepository
import com.cydedor.data.repository.promotions.data.PromotionsBannerData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPromotionsBannersUseCase @Inject constructor(
    private val getPromotionsConfigUseCase: GetPromotionsConfigUseCase,
    private val promotionsRepository: IPromotionsRepository
) : ParameterlessUseCase<List<PromotionsBannerData>> {
    override suspend fun execute(): Result<List<PromotionsBannerData>, UIError> {
        getPromotionsConfigUseCase.execute().let {
            if (it.isSuccess) {
                // A null base URL maps to a MISSING_PARAMETERS error rather than an exception; an
                // empty one is not caught here.
                val promoWidgetBaseURL = it.data.promoWidgetBaseURL
                    ?: return Result.error(
                        UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS)
                    )
                val url =
                    "$promoWidgetBaseURL/get-promo-banners"

                return promotionsRepository.getPromotionsBanners(url)
            } else {
                // The config failure's own error is forwarded as it is.
                return Result.error(it.error)
            }
        }
    }
}
