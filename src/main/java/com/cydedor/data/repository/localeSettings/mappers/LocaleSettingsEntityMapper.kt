/*
 * Converts a stored LocaleSettingsEntity back into LocaleSettingsData by copying both fields
 * unchanged. It is the inverse of LocaleSettingsDataMapper.
 */
package com.cydedor.data.repository.localeSettings.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.localeSettings.LocaleSettingsEntity
import com.cydedor.data.repository.localeSettings.data.LocaleSettingsData

class LocaleSettingsEntityMapper : Mapper<LocaleSettingsEntity, LocaleSettingsData> {

    /**
     * A null localeCode passes through as null, and the data class default is not applied.
     */
    override fun map(input: LocaleSettingsEntity): LocaleSettingsData {
        return LocaleSettingsData(
            localeCode = input.localeCode,
            bonusTicketReload = input.bonusTicketReload
        )
    }
}
