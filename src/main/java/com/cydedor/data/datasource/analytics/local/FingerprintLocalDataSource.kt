/*
 * Maps a FingerprintEntity to and from a String fingerprint and a Long time on top of
 * BaseSharedPreferencesDataSource. The factory rebuilds the entity from a map of key to value. The
 * fields list tells the base class each key, its class and the property to read.
 */
package com.cydedor.data.datasource.analytics.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The factory and fields below write these same keys as string literals, so a renamed key must be
 * changed in all three places.
 */
private const val FINGERPRINT_TOKEN_KEY = "FINGERPRINT_TOKEN_KEY"
private const val FINGERPRINT_TOKEN_TIME_KEY = "FINGERPRINT_TOKEN_TIME_KEY"

/**
 * An absent key yields a null property. A time stored as any type other than Long, such as
 * Integer, throws IllegalStateException instead of returning a failed Result.
 */
@Singleton
class FingerprintLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseSharedPreferencesDataSource<FingerprintEntity,Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { map ->
        Result.success(
            FingerprintEntity(
                fingerprint = map["FINGERPRINT_TOKEN_KEY"]?.let { value ->
                    value as? String ?: throw IllegalStateException(
                        "Value for key 'FINGERPRINT_TOKEN_KEY' is not of expected type " +
                            "${String::class.java.simpleName}, but was ${value.javaClass.simpleName}."
                    )
                },
                time = map["FINGERPRINT_TOKEN_TIME_KEY"]?.let { value ->
                    value as? Long ?: throw IllegalStateException(
                        "Value for key 'FINGERPRINT_TOKEN_TIME_KEY' is not of expected type " +
                            "${Long::class.javaObjectType.simpleName}, but was ${value.javaClass.simpleName}."
                    )
                }
            )
        )
    }
) {

    override val TAG: String
        get() = "FingerprintLocalDataSource"

    override val fields: List<FieldSpec<FingerprintEntity, *>>
        get() = listOf(
            FieldSpec(
                preferencesKey = "FINGERPRINT_TOKEN_KEY",
                clazz = String::class,
                extractor = FingerprintEntity::fingerprint
            ),
            FieldSpec(
                preferencesKey = "FINGERPRINT_TOKEN_TIME_KEY",
                clazz = Long::class,
                extractor = FingerprintEntity::time
            )
        )

}
