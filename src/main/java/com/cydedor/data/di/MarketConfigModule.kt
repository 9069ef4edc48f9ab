/*
 * Hilt module that supplies the MarketConfig used throughout the app-wide singleton graph.
 */
package com.cydedor.data.di

import com.cydedor.data.support.MarketConfig
import com.cydedor.data.support.config.BosniaMarketConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MarketConfigModule {
    @Provides
    @Singleton
    fun provideMarketConfig(): MarketConfig{
        // Every MarketConfig injection receives this one BosniaMarketConfig instance, since the
        // provider is scoped as a singleton.
        return BosniaMarketConfig()
    }
}
