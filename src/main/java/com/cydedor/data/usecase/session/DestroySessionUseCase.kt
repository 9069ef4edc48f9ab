/*
 * Exposes session destruction as a singleton, parameterless use case that returns whatever the
 * injected delegate's destroySession call produces.
 */
package com.cydedor.data.usecase.session

import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.utility.session.SessionDestroyDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DestroySessionUseCase @Inject constructor(
    private val delegate: SessionDestroyDelegate
) : ParameterlessUseCase<String> {
    override suspend fun execute() = delegate.destroySession()
}
