/*
 * Keeps one Long under a single SharedPreferences key and turns it back into a SimulateEntity. It
 * is injected as a singleton and hands the base class the IO dispatcher. The factory lambda builds
 * the entity from a map of raw values, and the fields list pairs the same key with the entity
 * property.
 */
package com.cydedor.data.datasource.sport.externalGames.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both the factory and the fields list use this key, so renaming it leaves any value already saved
 * unread.
 */
const val SIMULATE_POPUP_DISMISSED_TIME = "simulate_popup_dismissed_time"

@Singleton
internal class SimulateLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<SimulateEntity, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { values ->
        val value = values[SIMULATE_POPUP_DISMISSED_TIME]
        if (value != null && value !is Long) {
            // A value of some other type under the key throws here instead of yielding a failed
            // Result.
            throw IllegalStateException(
                "Value for key '$SIMULATE_POPUP_DISMISSED_TIME' is not of expected type " +
                    "${Long::class.javaObjectType.simpleName}, but was ${value.javaClass.simpleName}."
            )
        }
        // A missing value falls back to -1
        Result.success(
            SimulateEntity(
                timeDismissed = (value as Long?) ?: -1L
            )
        )
    }
) {
    override val TAG: String
        get() = "SimulateLocalDataSource"

    override val fields: List<FieldSpec<SimulateEntity, *>> get() {
        return listOf(
            FieldSpec(
                SIMULATE_POPUP_DISMISSED_TIME,
                Long::class,
                SimulateEntity::timeDismissed
            )
        )
    }
}
