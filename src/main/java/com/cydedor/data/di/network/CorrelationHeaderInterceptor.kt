/*
 * Dagger qualifier marking the correlation header interceptor binding among same-typed bindings.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CorrelationHeaderInterceptor
