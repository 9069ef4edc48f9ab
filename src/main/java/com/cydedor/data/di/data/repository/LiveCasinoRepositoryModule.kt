/*
 * Registers a singleton-scoped Hilt provider that builds the live casino repository from the
 * network data source and a games mapper set up with the market's live casino image base URL.
 */
package com.cydedor.data.di.data.repository

import com.cydedor.data.datasource.liveCasino.games.network.LiveCasinoGamesNetworkDataSource
import com.cydedor.data.repository.liveCasino.ILiveCasinoRepository
import com.cydedor.data.repository.liveCasino.LiveCasinoRepository
import com.cydedor.data.repository.liveCasino.mappers.LiveCasinoGamesMapper
import com.cydedor.data.support.MarketConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object LiveCasinoRepositoryModule {
    @Provides
    @Singleton
    internal fun provideLiveCasinoRepository(
        liveCasinoGamesNetworkDataSource: LiveCasinoGamesNetworkDataSource,
        marketConfig: MarketConfig,
    ): ILiveCasinoRepository {
        // The mapper is built here rather than injected, so the image base URL is read from
        // MarketConfig only when this singleton is first created.
        return LiveCasinoRepository(
            liveCasinoGamesNetworkDataSource,
            LiveCasinoGamesMapper(marketConfig.liveCasinoImageBaseUrl)
        )
    }

}
