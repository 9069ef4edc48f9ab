/*
 * Dagger qualifier that tells the Lucky 6 Retrofit apart from the other Retrofits.
 */
package com.cydedor.data.di.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LuckySixApiService
