/*
 * Reports whether the stored geofencing expiration time has already passed, and passes repository
 * errors through unchanged.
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
class IsGeofencingExpiredUseCase
    @Inject
    constructor(
        private val locationRepository: SingleResultRepository<Unit, LocationDetails>,
    ) : ParameterlessUseCase<Boolean> {
        override suspend fun execute(): Result<Boolean, UIError> =
            locationRepository.fetchData(Unit).run {
                if (isSuccess) {
                    // The expiration is compared with epoch milliseconds. For example, an
                    // expiration of 1000 against a clock of 2000 yields true, while a time equal
                    // to now is not yet expired.
                    Result.success(data.geofencingExpirationTime < System.currentTimeMillis())
                } else {
                    Result.error(error)
                }
            }
    }
