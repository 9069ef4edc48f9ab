/*
 * Builds the list of rating prompt destinations allowed by remote config. It reads the analytics
 * config from the repository's settings and converts each configured rating trigger, keeping only
 * those that convert. A missing settings or analytics block yields a DataSourceError with UNKNOWN
 * type.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.eventEngine.data.EventEngineTriggerDestination
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatMap
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAllowedRatingPromptTriggersUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<List<EventEngineTriggerDestination.RatingDestination>> {

    override suspend fun execute(): Result<List<EventEngineTriggerDestination.RatingDestination>, UIError> {

        // flatMap hands the fetched config to the lambda, and the lambda must itself produce a
        // Result, either success or error.
        return remoteConfigRepository.getData().flatMap { result ->
            val analyticsConfig = result.applicationSettings?.analyticsConfig
            analyticsConfig?.let { analyticsConfig ->
                Result.success(analyticsConfig.ratingTriggers.mapNotNull {
                    // with makes toRatingDestinationOrNull callable as an extension on each
                    // trigger.
                    with(EventEngineTriggerDestination.RatingDestination.HMB) { it.toRatingDestinationOrNull() }
                })
            } ?: Result.error(
                error = UIError.DataSourceError(
                    message = "Error fetching ratingTriggers from analyticsConfig",
                    errorType = DataErrorType.UNKNOWN
                )
            )
        }

    }

}
