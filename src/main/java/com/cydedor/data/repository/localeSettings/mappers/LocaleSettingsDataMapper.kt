/*
 * Converts LocaleSettingsData into a LocaleSettingsEntity by copying both fields unchanged. It is
 * the mirror of LocaleSettingsEntityMapper, so a round trip returns equal data.
 */
package com.cydedor.data.repository.localeSettings.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.localeSettings.LocaleSettingsEntity
import com.cydedor.data.repository.localeSettings.data.LocaleSettingsData

class LocaleSettingsDataMapper : Mapper<LocaleSettingsData, LocaleSettingsEntity> {

    /**
     * A null localeCode stays null, and no default is filled in here.
     */
    override fun map(input: LocaleSettingsData): LocaleSettingsEntity {
        return LocaleSettingsEntity(
            localeCode = input.localeCode,
            bonusTicketReload = input.bonusTicketReload
        )
    }
}
