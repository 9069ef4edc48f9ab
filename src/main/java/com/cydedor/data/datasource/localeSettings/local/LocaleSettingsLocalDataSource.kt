/*
 * Locale settings are kept in SharedPreferences through the shared base data source. The factory
 * turns the map of stored values into a Result. It yields settings only when the ever-saved flag
 * is true, and reports missing data otherwise or when any read fails. The field specs pair each
 * current key with an entity property, and the metadata spec names the ever-saved flag.
 * storeDataOld writes the locale under the older keys.
 */
package com.cydedor.data.datasource.localeSettings.local

import android.content.SharedPreferences

import androidx.core.content.edit

import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.datasource.localeSettings.LocaleSettingsEntity
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

private const val SETTINGS_LOCALE_CODE = "SETTINGS_LOCALE_LANGUAGE_CODE"

private const val BONUS_TICKET_RELOAD = "LOCALE_RELOAD_BONUS_TICKET"

/**
 * Only storeDataOld writes this key; nothing here reads it.
 */
private const val SELECTED_INITIAL_LANGUAGE_KEY = "SELECTED_INITIAL_LANGUAGE_KEY"

// olds
private const val SETTINGS_LOCALE_OLD_KEY: String = "settings:locale"

private const val BONUS_TICKET_RELOAD_OLD_KEY: String = "settings:reload_bonus_offer"

/**
 * Gates the factory: without a stored true here, the other keys are ignored.
 */
private const val SETTINGS_LANGUAGE_EVER_SAVED: String = "SETTINGS_LANGUAGE_EVER_SAVED"

// Returns the stored value for the key, or null when absent; fails when it has another type.
private inline fun <reified T> Map<String, *>.withKey(key: String): T? {
    // An absent key and a stored null both give null before any type check.
    val value = this[key] ?: return null
    // A mismatch throws IllegalStateException, which the factory's catch turns into a missing-data
    // error.
    check(value is T) {
        "Value for key '$key' is not of expected type ${T::class.java.simpleName}, but was ${value.javaClass.simpleName}."
    }
    return value
}

@Singleton
class LocaleSettingsLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @param:IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<LocaleSettingsEntity, Boolean>(
    sharedPreferences,
    ioDispatcher,
    factory = { values ->
        try {
            val everSaved = values.withKey<Boolean>(SETTINGS_LANGUAGE_EVER_SAVED)
            // An absent flag or a false flag both lead to the error branch.
            if (everSaved == true) {
                // The code can still be null here, and the entity keeps it as null.
                val localeCode = values.withKey<String>(SETTINGS_LOCALE_CODE)
                val bonusTicketReload = values.withKey<Boolean>(BONUS_TICKET_RELOAD)
                Result.success(
                    LocaleSettingsEntity(
                        localeCode = localeCode,
                        bonusTicketReload = bonusTicketReload ?: false
                    )
                )
            } else {
                Result.error(LocalDataMissingException("SharedPreferencesUtils"))
            }
        } catch (e: Exception) {
            // Every exception is logged and reported as missing data rather than rethrown.
            e.printStackTrace()
            Result.error(
                LocalDataMissingException(
                    "SharedPreferencesUtils"
                )
            )
        }
    }
) {
    override val fields: List<FieldSpec<LocaleSettingsEntity, *>> get() = listOf(
        FieldSpec(SETTINGS_LOCALE_CODE, String::class, LocaleSettingsEntity::localeCode),
        FieldSpec(BONUS_TICKET_RELOAD, Boolean::class, LocaleSettingsEntity::bonusTicketReload)
    )

    override suspend fun getMetadataFields(): List<FieldSpec<Boolean, *>> = listOf(
        FieldSpec(SETTINGS_LANGUAGE_EVER_SAVED, Boolean::class, { it })
    )

    override val TAG: String get() = "LocaleSettingsLocalDataSource"

    override suspend fun storeDataOld(data: LocaleSettingsEntity) {
        sharedPreferences.edit {
            putString(SETTINGS_LOCALE_OLD_KEY, data.localeCode)
            putString(SELECTED_INITIAL_LANGUAGE_KEY, data.localeCode)
            // Set to true whatever data.bonusTicketReload holds.
            putBoolean(BONUS_TICKET_RELOAD_OLD_KEY, true)
        }
    }
}
