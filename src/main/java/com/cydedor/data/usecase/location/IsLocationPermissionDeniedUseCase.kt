/*
 * Reports whether location permission was recorded as denied, read from the shared location
 * details in the repository.
 */
package com.cydedor.data.usecase.location

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.location.LocationDetails
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsLocationPermissionDeniedUseCase
    @Inject
    constructor(
        private val locationRepository: SingleResultRepository<Unit, LocationDetails>,
    ) : ParameterlessUseCase<Boolean> {
        override suspend fun execute(): Result<Boolean, UIError> =
            locationRepository.fetchData(Unit).run {
                if (isSuccess) {
                    Result.success(data.isLocationPermissionDenied)
                } else {
                    // A failed read is not surfaced as an error but reported as false, so callers
                    // see the same result as for a stored false.
                    Result.success(false)
                }
            }
    }
