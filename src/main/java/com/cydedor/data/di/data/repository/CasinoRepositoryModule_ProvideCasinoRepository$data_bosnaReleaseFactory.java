/*
 * Assembles ICasinoRepository from nineteen dependencies: seventeen network data sources, a
 * MarketConfig and one in-memory page data source. The constructor stores one Provider per
 * dependency. get() resolves every provider and passes the instances, in a fixed order, to the
 * static provide method. That method calls CasinoRepositoryModule.INSTANCE and rejects a null
 * result. The static create and provide methods mirror this path for callers that hold either
 * providers or ready instances.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.casino.addFavoriteGame.network.CasinoAddFavoriteGameNetworkDataSource;
import com.cydedor.data.datasource.casino.allProviders.network.CasinoAllProvidersNetworkDataSource;
import com.cydedor.data.datasource.casino.bonus.network.OmegaBonusNetworkDataSource;
import com.cydedor.data.datasource.casino.casinoPromotion.network.CasinoPromotionNetworkDataSource;
import com.cydedor.data.datasource.casino.favoriteGames.network.CasinoFavoriteGamesNetworkDataSource;
import com.cydedor.data.datasource.casino.game.network.CasinoGameNetworkDataSource;
import com.cydedor.data.datasource.casino.lastPlayedGames.network.CasinoLastPlayedGamesNetworkDataSource;
import com.cydedor.data.datasource.casino.lobby.network.CasinoLobbyNetworkDataSource;
import com.cydedor.data.datasource.casino.loginOmega.network.LoginOmegaNetworkDataSource;
import com.cydedor.data.datasource.casino.navigationPages.network.CasinoNavigationPagesNetworkDataSource;
import com.cydedor.data.datasource.casino.page.local.CasinoPageInMemoryDataSource;
import com.cydedor.data.datasource.casino.page.network.CasinoPageNetworkDataSource;
import com.cydedor.data.datasource.casino.pagePaginated.network.CasinoPagePaginatedNetworkDataSource;
import com.cydedor.data.datasource.casino.recommendedGames.network.CasinoRecommendedGamesNetworkDataSource;
import com.cydedor.data.datasource.casino.removeFavoriteGame.network.CasinoRemoveFavoriteGameNetworkDataSource;
import com.cydedor.data.datasource.casino.theme.network.CasinoThemeNetworkDataSource;
import com.cydedor.data.datasource.casino.transactions.CasinoTransactionsNetworkDataSource;
import com.cydedor.data.datasource.casino.transfer.network.CasinoTransferNetworkDataSource;
import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata adds no caching to this class. get() holds no built repository and
 * runs the module method again on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CasinoRepositoryModule_ProvideCasinoRepository$data_bosnaReleaseFactory implements Factory<ICasinoRepository> {
  /**
   * The fields follow the module method's parameter order, with the LoginOmega source first. The
   * nineteen fields, constructor parameters, create parameters and provide parameters all keep
   * this sequence, which makes each positional hand-off easy to check.
   */
  private final Provider<LoginOmegaNetworkDataSource> loginOmegaNetworkDataSourceProvider;

  private final Provider<CasinoLobbyNetworkDataSource> casinoLobbyNetworkDataSourceProvider;

  private final Provider<CasinoNavigationPagesNetworkDataSource> casinoNavigationPagesNetworkDataSourceProvider;

  private final Provider<CasinoFavoriteGamesNetworkDataSource> casinoFavoriteGamesNetworkDataSourceProvider;

  private final Provider<CasinoLastPlayedGamesNetworkDataSource> casinoLastPlayedGamesNetworkDataSourceProvider;

  private final Provider<CasinoThemeNetworkDataSource> casinoThemeNetworkDataSourceProvider;

  private final Provider<CasinoPageNetworkDataSource> casinoPageNetworkDataSourceProvider;

  private final Provider<CasinoGameNetworkDataSource> casinoGameNetworkDataSourceProvider;

  private final Provider<CasinoRecommendedGamesNetworkDataSource> casinoRecommendedGamesNetworkDataSourceProvider;

  /**
   * Adding and removing a favorite game use two separate data sources, passed tenth and eleventh.
   * The favorite-games listing source is passed fourth.
   */
  private final Provider<CasinoAddFavoriteGameNetworkDataSource> casinoAddFavoriteGameNetworkDataSourceProvider;

  private final Provider<CasinoRemoveFavoriteGameNetworkDataSource> casinoRemoveFavoriteGameNetworkDataSourceProvider;

  /**
   * OmegaBonusNetworkDataSource is passed twelfth, among the casino sources. It is a different
   * type from the bonus data sources that the BonusRepositoryModule factories use.
   */
  private final Provider<OmegaBonusNetworkDataSource> omegaBonusNetworkDataSourceProvider;

  private final Provider<CasinoTransferNetworkDataSource> casinoTransferNetworkDataSourceProvider;

  private final Provider<CasinoTransactionsNetworkDataSource> casinoTransactionNetworkDataSourceProvider;

  private final Provider<CasinoPromotionNetworkDataSource> casinoPromotionNetworkDataSourceProvider;

  private final Provider<CasinoAllProvidersNetworkDataSource> casinoAllProvidersNetworkDataSourceProvider;

  /**
   * MarketConfig is passed seventeenth, after sixteen network sources and before the two page
   * sources that close the list. The bonus and collect factories request the same MarketConfig
   * provider type.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * The in-memory page source is passed eighteenth and the paginated network page source last.
   * Both are separate from casinoPageNetworkDataSourceProvider, which is passed seventh, so the
   * module receives three distinct page sources.
   */
  private final Provider<CasinoPageInMemoryDataSource> casinoPageInMemoryDataSourceProvider;

  private final Provider<CasinoPagePaginatedNetworkDataSource> casinoPagePaginatedNetworkDataSourceProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves no dependency. A
   * failing provider only fails later, inside get().
   */
  public CasinoRepositoryModule_ProvideCasinoRepository$data_bosnaReleaseFactory(
      Provider<LoginOmegaNetworkDataSource> loginOmegaNetworkDataSourceProvider,
      Provider<CasinoLobbyNetworkDataSource> casinoLobbyNetworkDataSourceProvider,
      Provider<CasinoNavigationPagesNetworkDataSource> casinoNavigationPagesNetworkDataSourceProvider,
      Provider<CasinoFavoriteGamesNetworkDataSource> casinoFavoriteGamesNetworkDataSourceProvider,
      Provider<CasinoLastPlayedGamesNetworkDataSource> casinoLastPlayedGamesNetworkDataSourceProvider,
      Provider<CasinoThemeNetworkDataSource> casinoThemeNetworkDataSourceProvider,
      Provider<CasinoPageNetworkDataSource> casinoPageNetworkDataSourceProvider,
      Provider<CasinoGameNetworkDataSource> casinoGameNetworkDataSourceProvider,
      Provider<CasinoRecommendedGamesNetworkDataSource> casinoRecommendedGamesNetworkDataSourceProvider,
      Provider<CasinoAddFavoriteGameNetworkDataSource> casinoAddFavoriteGameNetworkDataSourceProvider,
      Provider<CasinoRemoveFavoriteGameNetworkDataSource> casinoRemoveFavoriteGameNetworkDataSourceProvider,
      Provider<OmegaBonusNetworkDataSource> omegaBonusNetworkDataSourceProvider,
      Provider<CasinoTransferNetworkDataSource> casinoTransferNetworkDataSourceProvider,
      Provider<CasinoTransactionsNetworkDataSource> casinoTransactionNetworkDataSourceProvider,
      Provider<CasinoPromotionNetworkDataSource> casinoPromotionNetworkDataSourceProvider,
      Provider<CasinoAllProvidersNetworkDataSource> casinoAllProvidersNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<CasinoPageInMemoryDataSource> casinoPageInMemoryDataSourceProvider,
      Provider<CasinoPagePaginatedNetworkDataSource> casinoPagePaginatedNetworkDataSourceProvider) {
    this.loginOmegaNetworkDataSourceProvider = loginOmegaNetworkDataSourceProvider;
    this.casinoLobbyNetworkDataSourceProvider = casinoLobbyNetworkDataSourceProvider;
    this.casinoNavigationPagesNetworkDataSourceProvider = casinoNavigationPagesNetworkDataSourceProvider;
    this.casinoFavoriteGamesNetworkDataSourceProvider = casinoFavoriteGamesNetworkDataSourceProvider;
    this.casinoLastPlayedGamesNetworkDataSourceProvider = casinoLastPlayedGamesNetworkDataSourceProvider;
    this.casinoThemeNetworkDataSourceProvider = casinoThemeNetworkDataSourceProvider;
    this.casinoPageNetworkDataSourceProvider = casinoPageNetworkDataSourceProvider;
    this.casinoGameNetworkDataSourceProvider = casinoGameNetworkDataSourceProvider;
    this.casinoRecommendedGamesNetworkDataSourceProvider = casinoRecommendedGamesNetworkDataSourceProvider;
    this.casinoAddFavoriteGameNetworkDataSourceProvider = casinoAddFavoriteGameNetworkDataSourceProvider;
    this.casinoRemoveFavoriteGameNetworkDataSourceProvider = casinoRemoveFavoriteGameNetworkDataSourceProvider;
    this.omegaBonusNetworkDataSourceProvider = omegaBonusNetworkDataSourceProvider;
    this.casinoTransferNetworkDataSourceProvider = casinoTransferNetworkDataSourceProvider;
    this.casinoTransactionNetworkDataSourceProvider = casinoTransactionNetworkDataSourceProvider;
    this.casinoPromotionNetworkDataSourceProvider = casinoPromotionNetworkDataSourceProvider;
    this.casinoAllProvidersNetworkDataSourceProvider = casinoAllProvidersNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.casinoPageInMemoryDataSourceProvider = casinoPageInMemoryDataSourceProvider;
    this.casinoPagePaginatedNetworkDataSourceProvider = casinoPagePaginatedNetworkDataSourceProvider;
  }

  /**
   * Every call resolves all nineteen providers and builds a repository through the module. Nothing
   * is cached, so two calls reach the module twice.
   */
  @Override
  public ICasinoRepository get() {
    // Arguments are evaluated left to right: the LoginOmega source is resolved first and the
    // paginated page source last. An exception from any provider stops the later ones and skips
    // the module call. All nineteen parameter types differ, so swapping two arguments here fails
    // to compile instead of injecting the wrong source.
    return provideCasinoRepository$data_bosnaRelease(loginOmegaNetworkDataSourceProvider.get(), casinoLobbyNetworkDataSourceProvider.get(), casinoNavigationPagesNetworkDataSourceProvider.get(), casinoFavoriteGamesNetworkDataSourceProvider.get(), casinoLastPlayedGamesNetworkDataSourceProvider.get(), casinoThemeNetworkDataSourceProvider.get(), casinoPageNetworkDataSourceProvider.get(), casinoGameNetworkDataSourceProvider.get(), casinoRecommendedGamesNetworkDataSourceProvider.get(), casinoAddFavoriteGameNetworkDataSourceProvider.get(), casinoRemoveFavoriteGameNetworkDataSourceProvider.get(), omegaBonusNetworkDataSourceProvider.get(), casinoTransferNetworkDataSourceProvider.get(), casinoTransactionNetworkDataSourceProvider.get(), casinoPromotionNetworkDataSourceProvider.get(), casinoAllProvidersNetworkDataSourceProvider.get(), marketConfigProvider.get(), casinoPageInMemoryDataSourceProvider.get(), casinoPagePaginatedNetworkDataSourceProvider.get());
  }

  /**
   * Wraps existing providers in a new factory without resolving them. It takes the same nineteen
   * providers, in the same order, as the constructor.
   */
  public static CasinoRepositoryModule_ProvideCasinoRepository$data_bosnaReleaseFactory create(
      Provider<LoginOmegaNetworkDataSource> loginOmegaNetworkDataSourceProvider,
      Provider<CasinoLobbyNetworkDataSource> casinoLobbyNetworkDataSourceProvider,
      Provider<CasinoNavigationPagesNetworkDataSource> casinoNavigationPagesNetworkDataSourceProvider,
      Provider<CasinoFavoriteGamesNetworkDataSource> casinoFavoriteGamesNetworkDataSourceProvider,
      Provider<CasinoLastPlayedGamesNetworkDataSource> casinoLastPlayedGamesNetworkDataSourceProvider,
      Provider<CasinoThemeNetworkDataSource> casinoThemeNetworkDataSourceProvider,
      Provider<CasinoPageNetworkDataSource> casinoPageNetworkDataSourceProvider,
      Provider<CasinoGameNetworkDataSource> casinoGameNetworkDataSourceProvider,
      Provider<CasinoRecommendedGamesNetworkDataSource> casinoRecommendedGamesNetworkDataSourceProvider,
      Provider<CasinoAddFavoriteGameNetworkDataSource> casinoAddFavoriteGameNetworkDataSourceProvider,
      Provider<CasinoRemoveFavoriteGameNetworkDataSource> casinoRemoveFavoriteGameNetworkDataSourceProvider,
      Provider<OmegaBonusNetworkDataSource> omegaBonusNetworkDataSourceProvider,
      Provider<CasinoTransferNetworkDataSource> casinoTransferNetworkDataSourceProvider,
      Provider<CasinoTransactionsNetworkDataSource> casinoTransactionNetworkDataSourceProvider,
      Provider<CasinoPromotionNetworkDataSource> casinoPromotionNetworkDataSourceProvider,
      Provider<CasinoAllProvidersNetworkDataSource> casinoAllProvidersNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<CasinoPageInMemoryDataSource> casinoPageInMemoryDataSourceProvider,
      Provider<CasinoPagePaginatedNetworkDataSource> casinoPagePaginatedNetworkDataSourceProvider) {
    // Passes the providers on unchanged, in constructor order; no provider is called here.
    return new CasinoRepositoryModule_ProvideCasinoRepository$data_bosnaReleaseFactory(loginOmegaNetworkDataSourceProvider, casinoLobbyNetworkDataSourceProvider, casinoNavigationPagesNetworkDataSourceProvider, casinoFavoriteGamesNetworkDataSourceProvider, casinoLastPlayedGamesNetworkDataSourceProvider, casinoThemeNetworkDataSourceProvider, casinoPageNetworkDataSourceProvider, casinoGameNetworkDataSourceProvider, casinoRecommendedGamesNetworkDataSourceProvider, casinoAddFavoriteGameNetworkDataSourceProvider, casinoRemoveFavoriteGameNetworkDataSourceProvider, omegaBonusNetworkDataSourceProvider, casinoTransferNetworkDataSourceProvider, casinoTransactionNetworkDataSourceProvider, casinoPromotionNetworkDataSourceProvider, casinoAllProvidersNetworkDataSourceProvider, marketConfigProvider, casinoPageInMemoryDataSourceProvider, casinoPagePaginatedNetworkDataSourceProvider);
  }

  /**
   * Builds a repository directly from ready instances, without providers. The parameter list
   * mirrors CasinoRepositoryModule's method. Adding a dependency there means adding it at the same
   * position in the fields, constructor, create, get and here.
   */
  public static ICasinoRepository provideCasinoRepository$data_bosnaRelease(
      LoginOmegaNetworkDataSource loginOmegaNetworkDataSource,
      CasinoLobbyNetworkDataSource casinoLobbyNetworkDataSource,
      CasinoNavigationPagesNetworkDataSource casinoNavigationPagesNetworkDataSource,
      CasinoFavoriteGamesNetworkDataSource casinoFavoriteGamesNetworkDataSource,
      CasinoLastPlayedGamesNetworkDataSource casinoLastPlayedGamesNetworkDataSource,
      CasinoThemeNetworkDataSource casinoThemeNetworkDataSource,
      CasinoPageNetworkDataSource casinoPageNetworkDataSource,
      CasinoGameNetworkDataSource casinoGameNetworkDataSource,
      CasinoRecommendedGamesNetworkDataSource casinoRecommendedGamesNetworkDataSource,
      CasinoAddFavoriteGameNetworkDataSource casinoAddFavoriteGameNetworkDataSource,
      CasinoRemoveFavoriteGameNetworkDataSource casinoRemoveFavoriteGameNetworkDataSource,
      OmegaBonusNetworkDataSource omegaBonusNetworkDataSource,
      CasinoTransferNetworkDataSource casinoTransferNetworkDataSource,
      CasinoTransactionsNetworkDataSource casinoTransactionNetworkDataSource,
      CasinoPromotionNetworkDataSource casinoPromotionNetworkDataSource,
      CasinoAllProvidersNetworkDataSource casinoAllProvidersNetworkDataSource,
      MarketConfig marketConfig, CasinoPageInMemoryDataSource casinoPageInMemoryDataSource,
      CasinoPagePaginatedNetworkDataSource casinoPagePaginatedNetworkDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // repository therefore fails when it is built, not when an injection site first uses it.
    return Preconditions.checkNotNullFromProvides(CasinoRepositoryModule.INSTANCE.provideCasinoRepository$data_bosnaRelease(loginOmegaNetworkDataSource, casinoLobbyNetworkDataSource, casinoNavigationPagesNetworkDataSource, casinoFavoriteGamesNetworkDataSource, casinoLastPlayedGamesNetworkDataSource, casinoThemeNetworkDataSource, casinoPageNetworkDataSource, casinoGameNetworkDataSource, casinoRecommendedGamesNetworkDataSource, casinoAddFavoriteGameNetworkDataSource, casinoRemoveFavoriteGameNetworkDataSource, omegaBonusNetworkDataSource, casinoTransferNetworkDataSource, casinoTransactionNetworkDataSource, casinoPromotionNetworkDataSource, casinoAllProvidersNetworkDataSource, marketConfig, casinoPageInMemoryDataSource, casinoPagePaginatedNetworkDataSource));
  }
}
