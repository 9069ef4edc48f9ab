/*
 * Declares a singleton backend that only passes its two injected containers on to BaseBackend and
 * adds no members of its own.
 */
package com.cydedor.common_data.network.login

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogInBackend @Inject constructor(
    httpInjector: ServiceContainer,
    dataProviderInjector: DependencyContainer
) : BaseBackend(dataProviderInjector,httpInjector) {


}
