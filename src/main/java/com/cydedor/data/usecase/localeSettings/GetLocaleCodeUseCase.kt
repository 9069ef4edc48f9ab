/*
 * Resolves the active language code and lowercases it. The market's configured language is used
 * unless the locale settings repository returns a saved code. GetLocaleUseCase applies the same
 * rule but wraps the code in a Locale.
 */
package com.cydedor.data.usecase.localeSettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLocaleCodeUseCase @Inject constructor(
    private val localeSettingsRepository: ILocaleSettingsRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<String> {

    override suspend fun execute(): Result<String, UIError> {
        var languageCode = marketConfig.getLanguageCode()
        val result = localeSettingsRepository.getLocaleSettings()
        // A saved locale code overrides the market's default language
        if (result.isSuccess && result.data.localeCode != null)
            languageCode = result.data.localeCode
        // The !! throws if the market default is null and no saved code was read. For example, a
        // saved "EN" returns "en".
        return Result.success(languageCode!!.lowercase())
    }
}
