/*
 * Forwards event engine events to the repository, but first checks rating-trigger events against a
 * remotely configured allow list. Only RatingTriggerReached events cause that lookup, and every
 * other event goes straight to the repository.
 */
package com.cydedor.data.usecase.eventEngine

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.eventEngine.IEventEngineRepository
import com.cydedor.data.repository.eventEngine.data.EventEngineEvent
import com.cydedor.data.repository.eventEngine.data.EventEngineTriggerDestination
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatten
import com.cydedor.data.service.map
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetAllowedRatingPromptTriggersUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendEventEngineEventUseCase @Inject constructor(
    private val eventEngineRepository: IEventEngineRepository,
    private val getAllowedRatingPromptTriggersUseCase: GetAllowedRatingPromptTriggersUseCase,
) : ParameterizedUseCase<EventEngineEvent, Unit> {

    private suspend fun isRatingTriggerAllowed(action: EventEngineTriggerDestination.RatingDestination): Boolean {
        // Turns the allowed list into a membership test for this destination. Then flatten
        // collapses the Result into the plain Boolean returned here, so how it treats a failed
        // lookup decides whether the rating event is sent.
        return getAllowedRatingPromptTriggersUseCase.execute()
            .map { it.contains(action) }
            .flatten()
    }

    override suspend fun execute(params: EventEngineEvent): Result<Unit, UIError> {
        // Rating triggers that are not allowed by remote config are skipped silently
        if(params is EventEngineEvent.Rating.RatingTriggerReached
            && !isRatingTriggerAllowed(params.destination)) {

            // Because a dropped event also returns success, callers cannot tell a skipped rating
            // trigger from one that was sent.
            return Result.success(Unit)
        }

        return eventEngineRepository.sendEvent(params)
    }
}
