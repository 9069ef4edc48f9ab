/*
 * Assembles the single casino repository from nineteen injected dependencies and a set of mappers
 * built on the spot. Seventeen network data sources, one in-memory page source and MarketConfig
 * come from the Dagger graph. Every mapper is created inside the provider, so mapper wiring
 * changes happen here. The repository is bound to ICasinoRepository as a singleton. It therefore
 * keeps its reference to the in-memory page source for the lifetime of the singleton component.
 */
package com.cydedor.data.di.data.repository

import com.cydedor.data.datasource.casino.addFavoriteGame.network.CasinoAddFavoriteGameNetworkDataSource
import com.cydedor.data.datasource.casino.allProviders.network.CasinoAllProvidersNetworkDataSource
import com.cydedor.data.datasource.casino.bonus.network.OmegaBonusNetworkDataSource
import com.cydedor.data.datasource.casino.casinoPromotion.network.CasinoPromotionNetworkDataSource
import com.cydedor.data.datasource.casino.favoriteGames.network.CasinoFavoriteGamesNetworkDataSource
import com.cydedor.data.datasource.casino.game.network.CasinoGameNetworkDataSource
import com.cydedor.data.datasource.casino.lastPlayedGames.network.CasinoLastPlayedGamesNetworkDataSource
import com.cydedor.data.datasource.casino.lobby.network.CasinoLobbyNetworkDataSource
import com.cydedor.data.datasource.casino.loginOmega.network.LoginOmegaNetworkDataSource
import com.cydedor.data.datasource.casino.navigationPages.network.CasinoNavigationPagesNetworkDataSource
import com.cydedor.data.datasource.casino.page.local.CasinoPageInMemoryDataSource
import com.cydedor.data.datasource.casino.page.network.CasinoPageNetworkDataSource
import com.cydedor.data.datasource.casino.pagePaginated.network.CasinoPagePaginatedNetworkDataSource
import com.cydedor.data.datasource.casino.recommendedGames.network.CasinoRecommendedGamesNetworkDataSource
import com.cydedor.data.datasource.casino.removeFavoriteGame.network.CasinoRemoveFavoriteGameNetworkDataSource
import com.cydedor.data.datasource.casino.theme.network.CasinoThemeNetworkDataSource
import com.cydedor.data.datasource.casino.transactions.CasinoTransactionsNetworkDataSource
import com.cydedor.data.datasource.casino.transfer.network.CasinoTransferNetworkDataSource
import com.cydedor.data.repository.casino.CasinoRepository
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.mappers.CancelOmegaBonusMapper
import com.cydedor.data.repository.casino.mappers.CasinoAllProvidersMapper
import com.cydedor.data.repository.casino.mappers.CasinoGameMapper
import com.cydedor.data.repository.casino.mappers.CasinoGamesMapper
import com.cydedor.data.repository.casino.mappers.CasinoLobbyResponseMapper
import com.cydedor.data.repository.casino.mappers.CasinoNavigationPagesResponseMapper
import com.cydedor.data.repository.casino.mappers.CasinoPageMapper
import com.cydedor.data.repository.casino.mappers.CasinoPagePaginatedMapper
import com.cydedor.data.repository.casino.mappers.CasinoPromotionHistoryMapper
import com.cydedor.data.repository.casino.mappers.CasinoPromotionMapper
import com.cydedor.data.repository.casino.mappers.CasinoThemeMapper
import com.cydedor.data.repository.casino.mappers.CasinoTransactionMapper
import com.cydedor.data.repository.casino.mappers.CasinoTransactionsV2ResponseMapper
import com.cydedor.data.repository.casino.mappers.CasinoTransferMapper
import com.cydedor.data.repository.casino.mappers.OmegaBonusMapper
import com.cydedor.data.support.MarketConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CasinoRepositoryModule {

    /**
     * The parameter order differs from the constructor order below. For example, marketConfig,
     * casinoPageInMemoryDataSource and the promotion source sit at other positions in the
     * CasinoRepository call. When adding a dependency, check it against the constructor, not this
     * list. Internal visibility limits direct Kotlin calls to this module, and the Dagger code
     * generated for the same module can still call it.
     */
    @Provides
    @Singleton
    internal fun provideCasinoRepository(
        loginOmegaNetworkDataSource: LoginOmegaNetworkDataSource,
        casinoLobbyNetworkDataSource: CasinoLobbyNetworkDataSource,
        casinoNavigationPagesNetworkDataSource: CasinoNavigationPagesNetworkDataSource,
        casinoFavoriteGamesNetworkDataSource: CasinoFavoriteGamesNetworkDataSource,
        casinoLastPlayedGamesNetworkDataSource: CasinoLastPlayedGamesNetworkDataSource,
        casinoThemeNetworkDataSource: CasinoThemeNetworkDataSource,
        casinoPageNetworkDataSource: CasinoPageNetworkDataSource,
        casinoGameNetworkDataSource: CasinoGameNetworkDataSource,
        casinoRecommendedGamesNetworkDataSource: CasinoRecommendedGamesNetworkDataSource,
        casinoAddFavoriteGameNetworkDataSource: CasinoAddFavoriteGameNetworkDataSource,
        casinoRemoveFavoriteGameNetworkDataSource: CasinoRemoveFavoriteGameNetworkDataSource,
        omegaBonusNetworkDataSource: OmegaBonusNetworkDataSource,
        casinoTransferNetworkDataSource: CasinoTransferNetworkDataSource,
        casinoTransactionNetworkDataSource: CasinoTransactionsNetworkDataSource,
        casinoPromotionNetworkDataSource: CasinoPromotionNetworkDataSource,
        casinoAllProvidersNetworkDataSource: CasinoAllProvidersNetworkDataSource,
        marketConfig: MarketConfig,
        casinoPageInMemoryDataSource: CasinoPageInMemoryDataSource,
        casinoPagePaginatedNetworkDataSource: CasinoPagePaginatedNetworkDataSource,
    ): ICasinoRepository {
        // Arguments are positional, so their order must match the CasinoRepository constructor
        // exactly. Type checking catches a misplaced argument only when the neighbouring types
        // differ. CasinoGameMapper is created six times: once standalone, and once inside each of
        // the lobby, games, theme, page and paginated-page mappers. None of them share an
        // instance. The lobby mapper is the only mapper given MarketConfig, which is also passed
        // to the repository directly. Adding a new data source means inserting both it and its
        // mapper at their matching constructor slots.
        return CasinoRepository(
            loginOmegaNetworkDataSource,
            casinoLobbyNetworkDataSource,
            casinoNavigationPagesNetworkDataSource,
            CasinoLobbyResponseMapper(marketConfig, CasinoGameMapper()),
            CasinoNavigationPagesResponseMapper(),
            casinoFavoriteGamesNetworkDataSource,
            CasinoGamesMapper(CasinoGameMapper()),
            casinoLastPlayedGamesNetworkDataSource,
            casinoThemeNetworkDataSource,
            CasinoThemeMapper(CasinoGameMapper()),
            casinoPageNetworkDataSource,
            CasinoPageMapper(CasinoGameMapper()),
            casinoGameNetworkDataSource,
            CasinoGameMapper(),
            casinoRecommendedGamesNetworkDataSource,
            casinoAddFavoriteGameNetworkDataSource,
            casinoRemoveFavoriteGameNetworkDataSource,
            omegaBonusNetworkDataSource,
            OmegaBonusMapper(),
            CancelOmegaBonusMapper(),
            casinoTransferNetworkDataSource,
            CasinoTransferMapper(),
            casinoTransactionNetworkDataSource,
            CasinoTransactionMapper(),
            casinoAllProvidersNetworkDataSource,
            CasinoAllProvidersMapper(),
            marketConfig,
            casinoPageInMemoryDataSource,
            casinoPromotionNetworkDataSource,
            CasinoPromotionMapper(),
            CasinoPromotionHistoryMapper(),
            CasinoTransactionsV2ResponseMapper(),
            casinoPagePaginatedNetworkDataSource,
            CasinoPagePaginatedMapper(CasinoGameMapper()),
        )
    }

}
