/*
 * Provides the fast casino repository as a singleton. It pairs the network games source with a
 * mapper that receives the image base URL taken from MarketConfig.
 */
package com.cydedor.data.di.data.repository

import com.cydedor.data.datasource.fastCasino.games.network.FastCasinoGamesNetworkDataSource
import com.cydedor.data.repository.fastCasino.FastCasinoRepository
import com.cydedor.data.repository.fastCasino.IFastCasinoRepository
import com.cydedor.data.repository.fastCasino.mappers.FastCasinoGamesMapper
import com.cydedor.data.support.MarketConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FastCasinoRepositoryModule {

    @Singleton
    @Provides
    internal fun provideLiveCasinoRepository(
        fastCasinoGamesNetworkDataSource: FastCasinoGamesNetworkDataSource,
        marketConfig: MarketConfig,
    ): IFastCasinoRepository {
        // fastCasinoImageBaseUrl is read once, when the singleton is first built. The mapper keeps
        // whatever value was passed at that moment.
        return FastCasinoRepository(
            fastCasinoGamesNetworkDataSource,
            FastCasinoGamesMapper(marketConfig.fastCasinoImageBaseUrl)
        )
    }
}
