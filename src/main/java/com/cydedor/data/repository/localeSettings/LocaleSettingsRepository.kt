/*
 * Implements the locale-settings repository over a local data source, and every method calls that
 * source directly. Reads load the stored entity and map it, while saves first wrap the chosen code
 * in an entity.
 */
package com.cydedor.data.repository.localeSettings

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.localeSettings.LocaleSettingsEntity
import com.cydedor.data.datasource.localeSettings.local.LocaleSettingsLocalDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.localeSettings.data.LocaleSettingsData
import com.cydedor.data.repository.localeSettings.mappers.LocaleSettingsDataMapper
import com.cydedor.data.repository.localeSettings.mappers.LocaleSettingsEntityMapper
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.localeSettings.params.SaveLocaleCodeParams

class LocaleSettingsRepository(
    private val localeSettingsLocalDataSource: LocaleSettingsLocalDataSource,
    private val localeSettingsDataMapper: LocaleSettingsDataMapper,
    private val localeSettingsEntityMapper: LocaleSettingsEntityMapper
) : ILocaleSettingsRepository {

    override suspend fun getLocaleSettings(): Result<LocaleSettingsData, UIError> {
        val dataResult = localeSettingsLocalDataSource.load()

        // On a failed load, the data source error is converted to a UIError and nothing is mapped.
        if (dataResult.isSuccess) {
            return Result.success(localeSettingsEntityMapper.map(dataResult.data))
        }

        return Result.error(dataResult.error.toUIError())
    }

    override suspend fun isLanguageEverSelected(): Result<Boolean, UIError> {
        // Only the load outcome matters here: a failed load returns success(false), so this method
        // never yields an error.
        val dataResult = localeSettingsLocalDataSource.load()
        return Result.success(dataResult.isSuccess)
    }

    override suspend fun saveLocaleSettings(params: SaveLocaleCodeParams) {
        // The entity always gets true as its second field, and firstSave is passed unchanged to
        // the data source.
        localeSettingsLocalDataSource.save(
            LocaleSettingsEntity(params.code, true),
            params.firstSave
        )
    }
}
