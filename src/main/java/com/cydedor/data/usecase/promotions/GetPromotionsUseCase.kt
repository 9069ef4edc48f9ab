/*
 * Loads the promotions config, reads its widget base URL, and asks the repository for the
 * promotion list at a get-promotions URL built on that base. The repository's result is returned
 * as is.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.IPromotionsRepository
import com.cydedor.data.repository.promotions.data.PromotionsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPromotionsUseCase @Inject constructor(
    private val getPromotionsConfigUseCase: GetPromotionsConfigUseCase,
    private val promotionsRepository: IPromotionsRepository
) : ParameterizedUseCase<String, PromotionsData> {
    override suspend fun execute(params: String): Result<PromotionsData, UIError> {
        val configResult = getPromotionsConfigUseCase.execute()
        // If the config load fails, the call stops here and passes on the config's own error.
        if (!configResult.isSuccess) return Result.error(configResult.error)
        // A null base URL means no request can be built, so the repository is never reached.
        val baseURL = configResult.data.promoWidgetBaseURL ?: return Result.error(
            UIError.DataSourceError(
                DataErrorType.MISSING_PARAMETERS
            )
        )

        // For base B and params "live", the request goes to B/get-promotions?activeFilter=live.
        return promotionsRepository.getPromotions("${baseURL}/get-promotions?activeFilter=$params")
    }

}
