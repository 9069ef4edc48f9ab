/*
 * Produces a java.util.Locale for the active language. It takes the saved locale code when the
 * settings read succeeds with a non-null code, and otherwise the market's default language. The
 * code is lowercased before it becomes the Locale's language.
 */
package com.cydedor.data.usecase.localeSettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLocaleUseCase @Inject constructor(
    private val localeSettingsRepository: ILocaleSettingsRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<Locale> {

    override suspend fun execute(): Result<Locale, UIError> {
        var languageCode = marketConfig.getLanguageCode()
        val result = localeSettingsRepository.getLocaleSettings()
        // A saved locale code overrides the market's default language
        if (result.isSuccess && result.data.localeCode != null)
            languageCode = result.data.localeCode
        // Only the language is set, so the country and variant are empty; for example, a saved
        // "DE" gives Locale("de"). The !! throws when both sources are null.
        return Result.success(Locale(languageCode!!.lowercase()))
    }
}
