/*
 * Builds the language menu data from two lookups: the market's language map and the current locale
 * code, each fetched through its own use case. It starts from a default LanguageMenuData and
 * copies in each field only when its lookup succeeds.
 */
package com.cydedor.data.usecase.localeSettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.localeSettings.data.LanguageMenuData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLanguageMenuDataUseCase @Inject constructor(
    private val getMarketLanguagesUseCase: GetMarketLanguagesUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase
) : ParameterlessUseCase<LanguageMenuData> {

    override suspend fun execute(): Result<LanguageMenuData, UIError> {
        // Any field whose lookup fails keeps its default value from here.
        var data = LanguageMenuData()

        val languagesResult = getMarketLanguagesUseCase.execute()
        if (languagesResult.isSuccess)
            data = data.copy(languages = languagesResult.data)
        val localeCodeResult = getLocaleCodeUseCase.execute()
        if (localeCodeResult.isSuccess)
            data = data.copy(currentLanguage = localeCodeResult.data)

        // The result is success even when both lookups fail; their errors are dropped rather than
        // passed on.
        return Result.success(data)
    }
}
