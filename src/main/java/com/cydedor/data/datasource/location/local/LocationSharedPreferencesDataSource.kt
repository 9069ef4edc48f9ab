/*
 * Stores LocationDetailsEntity in SharedPreferences through a shared base data source. The fields
 * list ties each entity property to a preferences key and type, and the constructor lambda
 * rebuilds the entity from a key-to-value map using the same keys. Entries missing from that map
 * become null or the default constants, and an entry of the wrong type makes the read fail.
 */
package com.cydedor.data.datasource.location.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Data already saved stays under these names, so renaming a key leaves earlier values unread.
 */
private const val LAST_LOCATION_KEY = "last_location"
private const val IS_LOCATION_PERMISSION_DENIED_KEY = "location_permission_denied"
private const val GEOFENCING_EXPIRATION_KEY = "geofencing_expiration"

/**
 * Returned when no expiration time is stored.
 */
const val GEOFENCING_EXPIRATION_DEFAULT: Long = -1L
const val IS_LOCATION_PERMISSION_DENIED_DEFAULT: Boolean = false

// Returns the stored value for the key, or null if absent; fails if it has an unexpected type.
private inline fun <reified T> Map<String, Any?>.getTyped(key: String): T? {
    // A key mapped to null is treated like a missing key.
    val value = this[key] ?: return null
    // No widening is done: an Int stored where a Long is read throws IllegalStateException.
    check(value is T) {
        "Value for key '$key' is not of expected type ${T::class.java.simpleName}, but was ${value.javaClass.simpleName}."
    }
    return value
}

@Singleton
class LocationSharedPreferencesDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @param:IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<LocationDetailsEntity, Unit>(
    sharedPreferences, ioDispatcher, { fields ->
        Result.success(
            LocationDetailsEntity(
                lastLocation = fields.getTyped<LocationEntity>(LAST_LOCATION_KEY),
                isLocationPermissionDenied = fields.getTyped<Boolean>(IS_LOCATION_PERMISSION_DENIED_KEY)
                    ?: IS_LOCATION_PERMISSION_DENIED_DEFAULT,
                geofencingExpirationTime = fields.getTyped<Long>(GEOFENCING_EXPIRATION_KEY)
                    ?: GEOFENCING_EXPIRATION_DEFAULT
            )
        )
    }
) {

    override val fields: List<FieldSpec<LocationDetailsEntity, *>> get() = listOf(
        FieldSpec(
            preferencesKey = LAST_LOCATION_KEY,
            clazz = LocationEntity::class,
            extractor = LocationDetailsEntity::lastLocation,
            true
        ),
        FieldSpec(
            preferencesKey = IS_LOCATION_PERMISSION_DENIED_KEY,
            clazz = Boolean::class,
            extractor = LocationDetailsEntity::isLocationPermissionDenied
        ),
        FieldSpec(
            preferencesKey = GEOFENCING_EXPIRATION_KEY,
            clazz = Long::class,
            extractor = LocationDetailsEntity::geofencingExpirationTime
        ),
    )

    override val TAG: String get() {
        return "LocationSharedPreferencesDataSource"
    }

}
