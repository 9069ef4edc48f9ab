/*
 * Reads one stored string through the shared-preferences base class. fields names the key and the
 * class expected there. The factory gets the values found, keyed by preference key, and wraps the
 * string in a successful Result, falling back to an empty string when nothing is stored.
 */
package com.cydedor.data.datasource.util

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearCacheSharedPreferencesDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseSharedPreferencesDataSource<String, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { values ->
        val value = values[CLEAR_CACHE_DATE_KEY]
        if (value != null && value !is String) {
            // A stored value of another type under this key, such as a Long, stops here with a
            // message naming the key and both types, rather than failing in the bare cast below.
            throw IllegalStateException(
                "Value for key '$CLEAR_CACHE_DATE_KEY' is not of expected type " +
                    "${String::class.java.simpleName}, but was ${value.javaClass.simpleName}."
            )
        }
        val clearCacheDate = value as String?
        Result.success(clearCacheDate ?: "")
    },
) {

    override val TAG: String
        get() = "ClearCacheSharedPreferencesDataSource"

    override val fields: List<FieldSpec<String, *>>
        get() = listOf(
            FieldSpec(
                preferencesKey = CLEAR_CACHE_DATE_KEY,
                clazz = String::class,
                extractor = { it },
            ),
        )
}

/**
 * The key is file-private, and renaming it leaves values stored under the old name unread.
 */
private const val CLEAR_CACHE_DATE_KEY = "CLEAR_CACHE_DATE_KEY"
