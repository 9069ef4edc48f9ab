/*
 * Maps an AnalyticsTokenEntity to and from two keyed values, a String token and a Long update
 * time, on top of BaseSharedPreferencesDataSource, which is handed the injected SharedPreferences
 * and IO dispatcher. The fields list gives each key, its expected class and the entity property it
 * comes from. The factory rebuilds an entity from a map of key to value. Both name the same two
 * constants.
 */
package com.cydedor.data.datasource.analytics.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.analytics.local.entities.AnalyticsTokenEntity
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The factory and fields share these keys, so changing one moves where both sides read and write.
 */
private const val VALIDATION_SECRET_TOKEN = "VALIDATION_SECRET_TOKEN"
private const val VALIDATION_SECRET_TIME = "VALIDATION_SECRET_TIME"

/**
 * A key missing from the map gives a null property. A value of another type, such as a time held
 * as an Integer, fails the `as? Long` cast and throws IllegalStateException naming the key and
 * both types instead of returning a failed Result.
 */
@Singleton
class AnalyticsTokenLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseSharedPreferencesDataSource<AnalyticsTokenEntity, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { map ->
        Result.success(
            AnalyticsTokenEntity(
                token = map[VALIDATION_SECRET_TOKEN]?.let { value ->
                    value as? String ?: throw IllegalStateException(
                        "Value for key '$VALIDATION_SECRET_TOKEN' is not of expected type " +
                            "${String::class.java.simpleName}, but was ${value.javaClass.simpleName}."
                    )
                },
                timeUpdated = map[VALIDATION_SECRET_TIME]?.let { value ->
                    value as? Long ?: throw IllegalStateException(
                        "Value for key '$VALIDATION_SECRET_TIME' is not of expected type " +
                            "${Long::class.javaObjectType.simpleName}, but was ${value.javaClass.simpleName}."
                    )
                }
            )
        )
    }
) {

    override val TAG: String
        get() = "AnalyticsTokenLocalDataSource"

    override val fields: List<FieldSpec<AnalyticsTokenEntity, *>>
        get() = listOf(
            FieldSpec(
                preferencesKey = VALIDATION_SECRET_TOKEN,
                clazz = String::class,
                extractor = AnalyticsTokenEntity::token
            ),
            FieldSpec(
                preferencesKey = VALIDATION_SECRET_TIME,
                clazz = Long::class,
                extractor = AnalyticsTokenEntity::timeUpdated
            )
        )
}
