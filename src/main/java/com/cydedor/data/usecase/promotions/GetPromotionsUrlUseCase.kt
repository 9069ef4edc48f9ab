/*
 * Builds the public web link to one promotion from the widget base URL in the promotions config
 * and the locale code. Both lookups run before either result is checked. Success needs both of
 * them; otherwise the config error comes first, then the locale error. No network request is made
 * here.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.data.PromotionsUrlParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPromotionsUrlUseCase @Inject constructor(
    private val getPromotionsConfigUseCase: GetPromotionsConfigUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase
) : ParameterizedUseCase<PromotionsUrlParams, String> {

    override suspend fun execute(params: PromotionsUrlParams): Result<String, UIError> {
        getPromotionsConfigUseCase.execute().let { promotionConfigurationResult ->
            getLocaleCodeUseCase.execute().let { getMarketLocaleInfoUseCaseResult ->

                if(promotionConfigurationResult.isSuccess && getMarketLocaleInfoUseCaseResult.isSuccess) {
                    val promoWidgetBaseURL = promotionConfigurationResult.data.promoWidgetBaseURL
                    val localeShortCode = getMarketLocaleInfoUseCaseResult.data
                    // Locale "sr" gets the path /sr/promocije, and any other code x gets
                    // /x/promotions; for example, "en" gives /en/promotions.
                    val localeUrlPath =
                        if (localeShortCode == "sr") "/sr/promocije" else "/$localeShortCode/promotions"

                    if(promoWidgetBaseURL != null) {
                        // With suffix "s" and id 7, the link is the base, then the locale path,
                        // then /s/7, such as base/en/promotions/s/7.
                        return Result.success("$promoWidgetBaseURL$localeUrlPath/${params.urlSuffix}/${params.promoId}")
                    } else {
                        return Result.error(
                            error = UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS)
                        )
                    }

                } else {
                    // When both lookups fail, the config error is returned and the locale error is
                    // dropped.
                    return Result.error(error = if(!promotionConfigurationResult.isSuccess) promotionConfigurationResult.error else getMarketLocaleInfoUseCaseResult.error)
                }

            }
        }
    }
}
