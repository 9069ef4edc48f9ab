/*
 * Searches promotions by free text. After loading the promotions config and reading its widget
 * base URL, it encodes the search text and asks the repository for promotions at a get-promotions
 * URL with a search parameter.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.IPromotionsRepository
import com.cydedor.data.repository.promotions.data.PromotionsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase

import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchPromotionsUseCase @Inject constructor(
    private val getPromotionsConfigUseCase: GetPromotionsConfigUseCase,
    private val promotionsRepository: IPromotionsRepository
) : ParameterizedUseCase<String, PromotionsData> {
    override suspend fun execute(params: String): Result<PromotionsData, UIError> {
        val configResult = getPromotionsConfigUseCase.execute()
        // Config errors are forwarded unchanged and end the search before any encoding happens.
        if (!configResult.isSuccess) return Result.error(configResult.error)
        // Without a base URL, the search ends with a missing-parameters error.
        val baseURL = configResult.data.promoWidgetBaseURL ?: return Result.error(
            UIError.DataSourceError(
                DataErrorType.MISSING_PARAMETERS
            )
        )

        // Search text is URL-encoded, so spaces or '&' in params cannot change the query
        // string.
        val encodedSearch = URLEncoder.encode(params, "UTF-8")
        // For base B and text "summer sale", URLEncoder gives summer+sale, so the request is
        // B/get-promotions?search=summer+sale.
        return promotionsRepository.getPromotions("${baseURL}/get-promotions?search=$encodedSearch")
    }

}
