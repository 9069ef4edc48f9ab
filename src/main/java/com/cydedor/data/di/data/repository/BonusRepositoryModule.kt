/*
 * Wires the bonus repositories as singletons. The general bonus repository gets its network source
 * and MarketConfig from the graph. Its mappers are built right here, so they are not injectable
 * elsewhere. The two wheel-of-fortune repositories are exposed only through the generic
 * SingleResultRepository interface. At injection sites, their parameter and result type arguments
 * are the only thing that tells them apart.
 */
package com.cydedor.data.di.data.repository

import com.cydedor.data.datasource.bonus.BonusesNetworkDataSource
import com.cydedor.data.datasource.bonus.wheeloffortune.cancel.CancelWOFBonusNetworkDataSource
import com.cydedor.data.datasource.bonus.wheeloffortune.collect.CollectWOFBonusNetworkDataSource
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.bonus.BonusRepository
import com.cydedor.data.repository.bonus.IBonusRepository
import com.cydedor.data.repository.bonus.all.AllBonusesMapper
import com.cydedor.data.repository.bonus.hmb.CollectHMBRequestMapper
import com.cydedor.data.repository.bonus.hmb.CollectHMBResponseMapper
import com.cydedor.data.repository.bonus.hmb.PlayerPlayableBonusMapper
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusRepository
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusData
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusParams
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusRepository
import com.cydedor.data.support.MarketConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BonusRepositoryModule {

    @Provides
    @Singleton
    internal fun provideBonusesRepository(
        bonusesNetworkDataSource: BonusesNetworkDataSource,
        marketConfig: MarketConfig,
    ): IBonusRepository {
        // Creates fresh mapper instances for this repository alone. CollectHMBResponseMapper wraps
        // its own PlayerPlayableBonusMapper rather than a shared one. The constructor arguments
        // are positional, so their order must match the BonusRepository constructor.
        return BonusRepository(
            bonusesNetworkDataSource,
            marketConfig,
            AllBonusesMapper(),
            CollectHMBRequestMapper(),
            CollectHMBResponseMapper(PlayerPlayableBonusMapper())
        )
    }

    @Provides
    @Singleton
    internal fun providesCancelWOFBonusRepository(
        cancelWOFNetworkDataSource: CancelWOFBonusNetworkDataSource
    ): SingleResultRepository<CancelWOFBonusParams, Unit> {
        // The result type is Unit, so this binding sends no payload back to its callers.
        return CancelWOFBonusRepository(cancelWOFNetworkDataSource)
    }

    @Provides
    @Singleton
    internal fun providesCollectWOFBonusRepository(
        collectWOFBonusNetworkDataSource: CollectWOFBonusNetworkDataSource,
        marketConfig: MarketConfig,
    ): SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData> {
        // Unlike the cancel repository, collecting also needs MarketConfig.
        return CollectWOFBonusRepository(
            collectWOFBonusNetworkDataSource,
            marketConfig,
        )
    }
}
