/*
 * Hands callers the event engine repository's effect stream unchanged, so collection, cancellation
 * and error emission all follow that repository flow, and each item is a Result holding either an
 * effect or a UIError.
 */
package com.cydedor.data.usecase.eventEngine

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.eventEngine.IEventEngineRepository
import com.cydedor.data.repository.eventEngine.data.EventEngineEffect
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ObserveEventEngineUseCase @Inject constructor(
    private val eventEngineRepository: IEventEngineRepository,
) : ParameterlessFlowUseCase<EventEngineEffect> {

    override suspend fun execute(): Flow<Result<EventEngineEffect, UIError>> {
        return eventEngineRepository.observeEffects()
    }
}
