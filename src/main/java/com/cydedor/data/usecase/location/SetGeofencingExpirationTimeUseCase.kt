/*
 * Updates only the geofencing expiration time in the stored location details. It reads the current
 * record, copies it with the new time and writes it back.
 */
package com.cydedor.data.usecase.location

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.location.LocationDetails
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetGeofencingExpirationTimeUseCase
    @Inject
    constructor(
        private val locationRepository: SingleResultRepository<Unit, LocationDetails>,
    ) : ParameterizedUseCase<Long, Unit> {
        override suspend fun execute(params: Long): Result<Unit, UIError> =
            locationRepository.fetchData(Unit).run {
                if (isSuccess) {
                    // Copying keeps the last location and the permission flag intact. params is
                    // compared with System.currentTimeMillis by IsGeofencingExpiredUseCase, so it
                    // is in epoch milliseconds.
                    val locationDetails = data.copy(geofencingExpirationTime = params)
                    locationRepository.storeData(locationDetails)
                    Result.success(Unit)
                } else {
                    // If the record cannot be read, nothing is stored and the read error is
                    // returned.
                    Result.error(error)
                }
            }
    }
