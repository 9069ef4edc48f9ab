/*
 * Keeps a persisted rating-prompt state and turns UI rating events into stored updates, metric
 * logs and one-shot effects. Each event in sendEvent loads the state, falling back to a default
 * RatingPromptData when loading fails, then copies and saves it on the IO dispatcher. Effects such
 * as showing the dialog or launching in-app review go out through one shared flow that observers
 * collect from observeEffects. The order expected by the branches is trigger, then shown, then one
 * of positive, negative or dismissed, since the trigger branch reads lastAction and
 * lastShownAtMillis written by the others.
 */
package com.cydedor.data.repository.eventEngine

import com.cydedor.data.datasource.eventEngine.local.RatingPromptLocalDataSource
import com.cydedor.data.datasource.eventEngine.local.entity.mapper.RatingPromptDataToEntityMapper
import com.cydedor.data.datasource.eventEngine.local.entity.mapper.RatingPromptEntityToDataMapper
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.eventEngine.data.EventEngineEffect
import com.cydedor.data.repository.eventEngine.data.EventEngineEvent
import com.cydedor.data.repository.eventEngine.data.EventEngineTriggerDestination.RatingDestination.OpenedWinningTicket.toStorageValue
import com.cydedor.data.repository.eventEngine.data.RatingPromptAction
import com.cydedor.data.repository.eventEngine.data.RatingPromptData
import com.cydedor.data.repository.eventEngine.data.toStorageValue
import com.cydedor.data.service.Result
import com.cydedor.data.service.getOrElse
import com.cydedor.data.service.map

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

class EventEngineRepository @Inject constructor(
    private val ratingPromptLocalDataSource: RatingPromptLocalDataSource,
    private val ratingPromptEntityToDataMapper: RatingPromptEntityToDataMapper,
    private val ratingPromptDataToEntityMapper: RatingPromptDataToEntityMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : IEventEngineRepository {
    /**
     * With no replay, an effect emitted while nobody collects is dropped, and the one-slot buffer
     * lets a single emit finish without waiting for a slow collector.
     */
    private val effectsFlow = MutableSharedFlow<Result<EventEngineEffect, UIError>>(
        extraBufferCapacity = 1
    )

    override suspend fun observeEffects(): SharedFlow<Result<EventEngineEffect, UIError>> =
        effectsFlow

    /**
     * Returns success once the branch completes; load failures have already been replaced by the
     * default state.
     */
    override suspend fun sendEvent(event: EventEngineEvent): Result<Unit, UIError> =
        withContext(ioDispatcher) {
            when (event) {
                EventEngineEvent.Rating.DialogShown -> {
                    val state = getRatingPromptState()

                    // Logged before the update, so shown_count and last_action describe the state
                    // as it was before this showing.
                    logRatingPromptEvent("RATING_PROMPT_SHOWN", state)

                    val now = System.currentTimeMillis()
                    // firstShownAtMillis is written only on the first showing, while
                    // lastShownAtMillis moves to now every time.
                    val updated = state.copy(
                        firstShownAtMillis = state.firstShownAtMillis ?: now,
                        lastShownAtMillis = now,
                        shownCount = state.shownCount + 1,
                        lastAction = RatingPromptAction.SHOWN
                    )
                    storeRatingPromptState(updated)
                }

                is EventEngineEvent.Rating.RatingTriggerReached -> {
                    val state = getRatingPromptState()
                    val nowMillis =
                        System.currentTimeMillis()

                    // A positive or negative answer stops all later prompts. A first trigger, or a
                    // SHOWN or DISMISSED state shown at least 90 days ago, re-prompts; anything
                    // else does nothing.
                    when {
                        state.lastAction == RatingPromptAction.POSITIVE ||
                                state.lastAction == RatingPromptAction.NEGATIVE -> {
                            Unit
                        }

                        state.lastAction == null ||
                                state.lastShownAtMillis == null ||
                                hasThreeMonthsPassed(
                                    state.lastShownAtMillis,
                                    nowMillis
                                ) -> {
                            // Only this branch records the destination; later copies carry it
                            // over, so the logs of the following events report it.
                            val updated =
                                state.copy(destination = event.destination)

                            storeRatingPromptState(updated)
                            effectsFlow.emit(
                                Result.success(EventEngineEffect.ShowRatingDialog)
                            )
                        }
                    }
                }

                EventEngineEvent.Rating.PositiveClicked -> {
                    val state = getRatingPromptState()
                    logRatingPromptEvent("RATING_PROMPT_POSITIVE", state)

                    val updated = state.copy(
                        lastAction = RatingPromptAction.POSITIVE,
                    )
                    storeRatingPromptState(updated)
                    effectsFlow.emit(Result.success(EventEngineEffect.LaunchInAppReview))
                }

                EventEngineEvent.Rating.NegativeClicked -> {
                    val state = getRatingPromptState()
                    logRatingPromptEvent("RATING_PROMPT_NEGATIVE", state)

                    val updated = state.copy(
                        lastAction = RatingPromptAction.NEGATIVE,
                    )
                    storeRatingPromptState(updated)
                    effectsFlow.emit(Result.success(EventEngineEffect.OpenHelpPage))
                }

                EventEngineEvent.Rating.Dismissed -> {
                    val state = getRatingPromptState()
                    logRatingPromptEvent("RATING_PROMPT_DISMISSED", state)

                    val updated = state.copy(
                        lastAction = RatingPromptAction.DISMISSED,
                    )
                    storeRatingPromptState(updated)
                }
            }
            // Reached after every branch, including the trigger branch that emits nothing.
            Result.success(Unit)
        }

    /**
     * Any failed load maps to a fresh RatingPromptData(), so a read error behaves like a first
     * run.
     */
    private suspend fun getRatingPromptState(): RatingPromptData {
        return ratingPromptLocalDataSource.load()
            .map(ratingPromptEntityToDataMapper::map)
            .getOrElse(RatingPromptData())
    }

    private fun logRatingPromptEvent(
        key: String,
        state: RatingPromptData,
    ) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key(key)
                .withAttribute(
                    "destination", state.destination?.toStorageValue() ?: "unknown"
                )
                .withAttribute(
                    "last_action", state.lastAction?.toStorageValue() ?: "none"
                )
                .withAttribute("shown_count", state.shownCount.toString())
        )
    }

    /**
     * The threshold is 90 × 86,400,000 = 7,776,000,000 ms. For example, a prompt shown at day 0
     * gives false on day 89 and true from day 90 onward.
     */
    private fun hasThreeMonthsPassed(
        lastShownAtMillis: Long,
        currentTimeMillis: Long,
    ): Boolean {
        val threeMonthsInMillis = 90L * 24L * 60L * 60L * 1000L
        return currentTimeMillis - lastShownAtMillis >= threeMonthsInMillis
    }

    private suspend fun storeRatingPromptState(state: RatingPromptData) {
        val entity = ratingPromptDataToEntityMapper.map(state)
        // The save result is not checked, so a failed write is not reported to the caller.
        ratingPromptLocalDataSource.save(entity, Unit)
    }
}
