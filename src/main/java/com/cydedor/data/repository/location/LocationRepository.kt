/*
 * Repository for location details that are kept by a shared-preferences data source, translating
 * between LocationDetailsEntity and LocationDetails. fetchData loads the entity and wraps it as a
 * success, or turns the data source's error into a UIError. storeData converts and saves the
 * details, and clearData wipes them. Every data source call runs inside withContext on an IO
 * dispatcher.
 */
package com.cydedor.data.repository.location

import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.location.local.LocationDetailsEntity
import com.cydedor.data.datasource.location.local.LocationSharedPreferencesDataSource
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationRepository(
    private val locationDataSource: LocationSharedPreferencesDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : SingleResultRepository<Unit, LocationDetails> {

    override suspend fun fetchData(params: Unit): Result<LocationDetails, UIError> {
        return withContext(Dispatchers.IO) {
            val result = locationDataSource.load()
            // Precondition: a successful load carries a LocationDetailsEntity and a failed one
            // carries a DataSourceException, because the casts here and in the error branch depend
            // on it.
            if (result.isSuccess()){
                Result.success(
                    LocationDetails(
                        isLocationPermissionDenied = (result.data as LocationDetailsEntity).isLocationPermissionDenied,
                        geofencingExpirationTime = (result.data as LocationDetailsEntity).geofencingExpirationTime,
                        lastLocation = (result.data as LocationDetailsEntity).lastLocation?.run {
                            // The nested entity is rebuilt inline as a Location, and a missing
                            // lastLocation stays null.
                            Location(
                                latitude = latitude,
                                longitude = longitude
                            )
                        }
                    )
                )
            }
            else Result.error((result.error as DataSourceException).toUIError())
        }
    }

    /**
     * Conversion goes through toLocationDetailsEntity, so a null lastLocation is saved as null.
     */
    override suspend fun storeData(data: LocationDetails, params: Unit?) {
        withContext(ioDispatcher){
            locationDataSource.save( data.toLocationDetailsEntity())
        }
    }

    override suspend fun clearData(params: Unit?) {
        withContext(ioDispatcher){locationDataSource.clear()}
    }
}
