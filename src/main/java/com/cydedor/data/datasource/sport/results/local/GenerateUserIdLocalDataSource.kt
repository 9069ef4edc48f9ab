/*
 * Reads a single generated user ID string from SharedPreferences by giving
 * BaseSharedPreferencesDataSource one field and a factory. The factory looks up the stored values
 * by key. It returns Result.success with the ID, or Result.error with LocalDataMissingException
 * when the key is absent.
 */
package com.cydedor.data.datasource.sport.results.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Used by both the factory lookup and the FieldSpec, so the two stay on the same preferences
 * entry.
 */
private const val GENERATED_USER_ID_KEY = "generated_user_id_key"

@Singleton
class GenerateUserIdLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseSharedPreferencesDataSource<String, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { values ->
        // A stored value of another type is an error, not a missing value
        val value  = values[GENERATED_USER_ID_KEY]?.let { raw ->
            raw as? String ?: throw IllegalStateException(
                "Value for key '$GENERATED_USER_ID_KEY' is not of expected type " +
                    "${String::class.java.simpleName}, but was ${raw.javaClass.simpleName}."
            )
        }
        value?.let { userId -> Result.success(userId) }
            ?: Result.error(LocalDataMissingException("Failed to retrieve generated user ID"))
    }
) {

    override val TAG: String get() { return "GenerateUserIdLocalDataSource" }

    // Rebuilt on each access. The one field is marked encrypted, and its extractor passes the
    // String through unchanged.
    override val fields: List<FieldSpec<String, *>> get() {
        return listOf(
            FieldSpec(
                preferencesKey = GENERATED_USER_ID_KEY,
                clazz = String::class,
                extractor = { it },
                isEncrypted = true
            )
        )
    }
}
