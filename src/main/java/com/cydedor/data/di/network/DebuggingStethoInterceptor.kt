/*
 * Dagger qualifier marking the debugging Stetho interceptor binding among same-typed bindings.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DebuggingStethoInterceptor
