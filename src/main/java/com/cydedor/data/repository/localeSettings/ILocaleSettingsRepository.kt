/*
 * Declares the locale-settings operations: reading the stored settings, checking whether any were
 * stored, and saving a new locale code.
 */
package com.cydedor.data.repository.localeSettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.localeSettings.data.LocaleSettingsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.localeSettings.params.SaveLocaleCodeParams

interface ILocaleSettingsRepository {

    suspend fun getLocaleSettings(): Result<LocaleSettingsData, UIError>

    suspend fun isLanguageEverSelected(): Result<Boolean, UIError>

    suspend fun saveLocaleSettings(params: SaveLocaleCodeParams)
}
