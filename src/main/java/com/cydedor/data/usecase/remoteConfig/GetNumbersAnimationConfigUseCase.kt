/*
 * Builds a localized animation URL from the remote animation settings, the current locale code and
 * the requested animation type. The repository and the locale code use case are both called on
 * every run. If either one fails, the result is a generic UNKNOWN error and both original errors
 * are dropped.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersAnimationParams
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNumbersAnimationConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository,
    private val localeCodeUseCase: GetLocaleCodeUseCase
    ) : ParameterizedUseCase<NumbersAnimationParams, String> {

    override suspend fun execute(params: NumbersAnimationParams): Result<String, UIError> {
        val result = remoteConfigRepository.getData()
        val localeCodeResult = localeCodeUseCase.execute()

        return if (result.isSuccess && localeCodeResult.isSuccess) {
            val localeCode = localeCodeResult.data
            val animationConfig = result.data.applicationSettings?.numbersGameAnimationConfig
            // With no animation section, the result is still a success carrying an empty string.
            // Example: base "base", locale "en", path "/anim", type spin and parameters k=v, s=1
            // give "base/en/anim/spin?k=v&s=1".
            val animationUrl = animationConfig?.let {
                val baseUrl = it.baseURL
                val path = it.path
                // Pairs are joined raw, with no URL encoding, in the map's iteration order. An
                // empty map leaves a trailing question mark, and no slash is added before the
                // path.
                val queryString = it.queryParameters.entries
                    .joinToString("&") { (key, value) -> "$key=$value" }
                "$baseUrl/$localeCode$path/${params.animationType}?$queryString"
            }.orEmpty()

            Result.success(animationUrl)
        } else {
            Result.error(
                UIError.DataSourceError(
                    "Error fetching numbersAnimationConfigData",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }
}
