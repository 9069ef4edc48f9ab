/*
 * Dagger qualifier marking the LuckySix HTTP client binding among same-typed bindings.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HttpClientLuckySix
