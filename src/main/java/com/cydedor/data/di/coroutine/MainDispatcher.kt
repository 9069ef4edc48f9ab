/*
 * Qualifier selecting the Dispatchers.Main binding, used for main-thread work.
 */
package com.cydedor.data.di.coroutine

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
