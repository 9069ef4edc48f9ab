/*
 * Dagger qualifier marking the external live casino API service binding among same-typed bindings.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalLiveCasinoApiService
