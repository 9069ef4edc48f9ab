/*
 * Records a new last known location. It reads the stored location details, replaces only the
 * location field and writes the record back.
 */
package com.cydedor.data.usecase.location

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.location.Location
import com.cydedor.data.repository.location.LocationDetails
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetLastLocationUseCase
    @Inject
    constructor(
        private val locationRepository: SingleResultRepository<Unit, LocationDetails>,
    ) : ParameterizedUseCase<Location, Unit> {
        override suspend fun execute(params: Location): Result<Unit, UIError> =
            locationRepository.fetchData(Unit).run {
                if (isSuccess) {
                    // The read must succeed first so that the copy preserves the geofencing
                    // expiration time and the permission flag.
                    val locationDetails = data.copy(lastLocation = params)
                    locationRepository.storeData(locationDetails)
                    Result.success(Unit)
                } else {
                    // On a failed read nothing is written, and the read error is returned.
                    Result.error(error)
                }
            }
    }
