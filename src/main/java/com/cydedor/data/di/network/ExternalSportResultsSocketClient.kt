/*
 * Dagger qualifier marking the external sport results socket client binding among same-typed
 * bindings.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalSportResultsSocketClient
