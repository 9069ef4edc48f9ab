/*
 * Dagger qualifier marking the older external predefined tickets API service binding among
 * same-typed bindings.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalPredefinedTicketsOldApiService
