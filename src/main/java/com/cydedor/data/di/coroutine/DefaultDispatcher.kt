/*
 * Qualifier selecting the Dispatchers.Default binding, used for CPU-bound work.
 */
package com.cydedor.data.di.coroutine

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
