/*
 * Builds a paged "show more" promotions request. It reads the promotions config first and stops
 * with an error when that read fails or the widget base URL is missing. Otherwise it passes the
 * assembled URL to the repository and returns the repository's result unchanged.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.IPromotionsRepository
import com.cydedor.data.repository.promotions.data.MorePromotionsParams
import com.cydedor.data.repository.promotions.data.PromotionsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMorePromotionsUseCase @Inject constructor(
    private val getPromotionsConfigUseCase: GetPromotionsConfigUseCase,
    private val promotionsRepository: IPromotionsRepository
) : ParameterizedUseCase<MorePromotionsParams, PromotionsData> {
    override suspend fun execute(params: MorePromotionsParams): Result<PromotionsData, UIError> {
        getPromotionsConfigUseCase.execute().let {
            if (it.isSuccess) {
                // Only null is rejected here; an empty base URL still yields a path that begins
                // with a slash.
                val promoWidgetBaseURL = it.data.promoWidgetBaseURL
                    ?: return Result.error(
                        UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS)
                    )
                // For example, key "sport" and page 2 give
                // base/get-promotions?showMore=true&activeFilter=sport&page=2, and the values are
                // inserted without URL encoding.
                val url =
                    "$promoWidgetBaseURL/get-promotions?showMore=true&activeFilter=${params.key}&page=${params.page}"

                return promotionsRepository.getPromotions(url)
            } else {
                return Result.error(it.error)
            }
        }
    }
}
