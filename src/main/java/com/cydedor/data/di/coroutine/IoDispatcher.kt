/*
 * Qualifier selecting the Dispatchers.IO binding, which also backs the application scope.
 */
package com.cydedor.data.di.coroutine

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
