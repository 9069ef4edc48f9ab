/*
 * Qualifier marking the app-wide CoroutineScope that CoroutineModule builds.
 */
package com.cydedor.data.di.coroutine

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope
