/*
 * Reads the stored location details and returns only the last known location, turning an absent
 * location into a local-data-missing error.
 */
package com.cydedor.data.usecase.location

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.location.Location
import com.cydedor.data.repository.location.LocationDetails
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLastLocationUseCase
    @Inject
    constructor(
        private val locationRepository: SingleResultRepository<Unit, LocationDetails>,
    ) : ParameterlessUseCase<Location> {
        override suspend fun execute(): Result<Location, UIError> =
            locationRepository.fetchData(Unit).run {
                if (isSuccess) {
                    // A successful read with no last location still fails, so callers never
                    // receive a null location.
                    data.lastLocation?.let { Result.success(it) }
                        ?: Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
                } else {
                    // Repository failures pass through unchanged.
                    Result.error(error)
                }
            }
    }
