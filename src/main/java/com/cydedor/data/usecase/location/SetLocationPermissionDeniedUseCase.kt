/*
 * Stores whether location permission was denied. When the location record cannot be read, it
 * builds one from defaults, so a write happens on every call.
 */
package com.cydedor.data.usecase.location

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.location.LocationDetails
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetLocationPermissionDeniedUseCase
    @Inject
    constructor(
        private val locationRepository: SingleResultRepository<Unit, LocationDetails>,
    ) : ParameterizedActionUseCase<Boolean> {
        override suspend fun execute(params: Boolean): Unit =
            locationRepository.fetchData(Unit).run {
                val locationDetails =
                    if (isSuccess) {
                        // Copying keeps the existing expiration time and last location.
                        data.copy(isLocationPermissionDenied = params)
                    } else {
                        // A failed read is treated as no record. The expiration time of 0 makes
                        // IsGeofencingExpiredUseCase report expired, and no last location is kept.
                        LocationDetails(
                            geofencingExpirationTime = 0L,
                            lastLocation = null,
                            isLocationPermissionDenied = params,
                        )
                    }

                locationRepository.storeData(locationDetails)
            }
    }
