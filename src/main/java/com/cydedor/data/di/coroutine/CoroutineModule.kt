/*
 * Binds the three standard dispatchers, Default, IO and Main, each under its own qualifier, and
 * builds the application scope on the IO dispatcher. Consumers inject a dispatcher instead of
 * naming Dispatchers directly.
 */
package com.cydedor.data.di.coroutine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @ApplicationScope
    fun provideApplicationScope(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // SupervisorJob stops one failed child from cancelling the scope or its siblings. This
        // binding is unscoped, so Dagger builds a new scope for each injection site.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}
