/*
 * Maps an AnalyticsUpdateEntity to and from three keyed values on top of
 * BaseSharedPreferencesDataSource: a response entity, a request entity and a Long update time. The
 * factory rebuilds the entity from a map of key to value, casting each entry to its declared
 * class. The fields list pairs each key with that class and the property read from an entity. Both
 * sides name the same constants, so a key or type changed in one must change in the other.
 */
package com.cydedor.data.datasource.analytics.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateEntity
import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateRequestEntity
import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateResponseEntity
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * There is one key per AnalyticsUpdateEntity property, and the factory and fields must agree on
 * which class sits under each.
 */
private const val ANALYTICS_UPDATE_TIME = "ANALYTICS_UPDATE_TIME"
private const val ANALYTICS_UPDATE_REQUEST = "ANALYTICS_UPDATE_REQUEST"
private const val ANALYTICS_UPDATE_RESPONSE = "ANALYTICS_UPDATE_RESPONSE"

/**
 * Each entry is handled on its own: an absent key leaves that property null while the others still
 * fill. A present value of the wrong class, for example a request object stored under the response
 * key, throws IllegalStateException with the key, expected and actual class names.
 */
@Singleton
class AnalyticsUpdateLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseSharedPreferencesDataSource<AnalyticsUpdateEntity, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { map ->
        Result.success(
            AnalyticsUpdateEntity(
                responseEntity = map[ANALYTICS_UPDATE_RESPONSE]?.let { value ->
                    value as? AnalyticsUpdateResponseEntity ?: throw IllegalStateException(
                        "Value for key '$ANALYTICS_UPDATE_RESPONSE' is not of expected type " +
                            "${AnalyticsUpdateResponseEntity::class.java.simpleName}, but was ${value.javaClass.simpleName}."
                    )
                },
                requestEntity = map[ANALYTICS_UPDATE_REQUEST]?.let { value ->
                    value as? AnalyticsUpdateRequestEntity ?: throw IllegalStateException(
                        "Value for key '$ANALYTICS_UPDATE_REQUEST' is not of expected type " +
                            "${AnalyticsUpdateRequestEntity::class.java.simpleName}, but was ${value.javaClass.simpleName}."
                    )
                },
                timeUpdated = map[ANALYTICS_UPDATE_TIME]?.let { value ->
                    value as? Long ?: throw IllegalStateException(
                        "Value for key '$ANALYTICS_UPDATE_TIME' is not of expected type " +
                            "${Long::class.javaObjectType.simpleName}, but was ${value.javaClass.simpleName}."
                    )
                }
            )
        )
    }
) {

    override val TAG: String
        get() = "AnalyticsUpdateLocalDataSource"

    // A new list is built on each read of this property.
    override val fields: List<FieldSpec<AnalyticsUpdateEntity, *>>
        get() = listOf(
            FieldSpec(
                preferencesKey = ANALYTICS_UPDATE_RESPONSE,
                clazz = AnalyticsUpdateResponseEntity::class,
                extractor = AnalyticsUpdateEntity::responseEntity
            ),
            FieldSpec(
                preferencesKey = ANALYTICS_UPDATE_REQUEST,
                clazz = AnalyticsUpdateRequestEntity::class,
                extractor = AnalyticsUpdateEntity::requestEntity
            ),
            FieldSpec(
                preferencesKey = ANALYTICS_UPDATE_TIME,
                clazz = Long::class,
                extractor = AnalyticsUpdateEntity::timeUpdated
            )
        )
}
