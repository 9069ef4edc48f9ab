/*
 * Contract for a rating event engine: callers push UI events through sendEvent and collect the
 * resulting UI effects from the shared flow.
 */
package com.cydedor.data.repository.eventEngine

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.eventEngine.data.EventEngineEffect
import com.cydedor.data.repository.eventEngine.data.EventEngineEvent
import com.cydedor.data.service.Result

import kotlinx.coroutines.flow.SharedFlow

interface IEventEngineRepository {
    suspend fun observeEffects(): SharedFlow<Result<EventEngineEffect, UIError>>
    suspend fun sendEvent(event: EventEngineEvent): Result<Unit, UIError>
}
