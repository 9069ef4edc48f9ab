/*
 * Reports whether a language has ever been selected by passing the call straight to the locale
 * settings repository and returning its result as is.
 */
package com.cydedor.data.usecase.localeSettings

import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsLocaleEverSavedUseCase @Inject constructor(private val localeSettingsRepository: ILocaleSettingsRepository) :
    ParameterlessUseCase<Boolean> {

    override suspend fun execute() = localeSettingsRepository.isLanguageEverSelected()
}
