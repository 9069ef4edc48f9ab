/*
 * Dagger qualifier marking the base header interceptor binding among same-typed bindings.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseHeaderInterceptor
