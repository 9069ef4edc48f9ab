/*
 * Builds the object graph for the common layer and hands it out. A builder collects four modules,
 * and the component wires preferences, three Retrofit clients, one SQLite database, SQL and remote
 * data providers, repositories, features and presenters into one another. It exposes them through
 * accessor methods and pushes them into screens, services and views through inject methods. Every
 * provider field is filled once in initialize, in an order where each provider is set before
 * anything that takes it. Providers wrapped in DoubleCheck build their object on the first get and
 * return that same object afterwards, while helper methods and accessors that call module methods
 * directly build a new object on every call, though it may still wrap shared ones.
 */
package com.cydedor.common.di;

import android.database.sqlite.SQLiteDatabase;

import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;
import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout_MembersInjector;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.common.screens.account.AccountTransactionsActivity;
import com.cydedor.common.screens.account.AccountTransactionsActivity_MembersInjector;
import com.cydedor.common.screens.account.AccountTransactionsFeature;
import com.cydedor.common.screens.account.AccountTransactionsFeature_Factory;
import com.cydedor.common.screens.account.AccountTransactionsPresenter;
import com.cydedor.common.screens.account.AccountTransactionsPresenter_Factory;
import com.cydedor.common.screens.account.BalanceFeature;
import com.cydedor.common.screens.account.CommonAccountActivity;
import com.cydedor.common.screens.account.CommonAccountActivity_MembersInjector;
import com.cydedor.common.screens.account.CommonAccountPresenter;
import com.cydedor.common.screens.account.RegisterFeature;
import com.cydedor.common.screens.account.UploadDocumentActivity;
import com.cydedor.common.screens.account.UploadDocumentActivity_MembersInjector;
import com.cydedor.common.screens.account.UploadDocumentPresenter;
import com.cydedor.common.screens.dates.DatePickerActivity;
import com.cydedor.common.screens.dates.DatePickerActivity_MembersInjector;
import com.cydedor.common.screens.tickets.TicketOverviewPresenter;
import com.cydedor.common.screens.tickets.TicketsOverviewActivity;
import com.cydedor.common.screens.tickets.TicketsOverviewActivity_MembersInjector;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.ErrorReportFeature;
import com.cydedor.common.update.services.CheckForUpdateService;
import com.cydedor.common.update.services.CheckForUpdateService_MembersInjector;
import com.cydedor.common.update.services.ProgressiveDownloadFileService;
import com.cydedor.common.update.services.ProgressiveDownloadFileService_MembersInjector;
import com.cydedor.common.update.ui.DownloadUpdateFeature;
import com.cydedor.common.update.ui.DownloadUpdateFeature_Factory;
import com.cydedor.common.update.ui.DownloadUpdatePresenter;
import com.cydedor.common.update.ui.DownloadUpdateScreen;
import com.cydedor.common.update.ui.DownloadUpdateScreen_MembersInjector;
import com.cydedor.common.views.ExternalImageView;
import com.cydedor.common.views.ExternalImageView_MembersInjector;
import com.cydedor.data.cache.LiveBetJackpotCache;
import com.cydedor.data.cache.LiveBetJackpotCache_Factory;
import com.cydedor.data.cache.LiveBetMatchCache;
import com.cydedor.data.cache.LiveBetMatchCache_Factory;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache_Factory;
import com.cydedor.data.context.ParentContext;
import com.cydedor.data.database.entities.CasinoTransactionSqlProvider;
import com.cydedor.data.database.entities.CasinoTransactionSqlProvider_Factory;
import com.cydedor.data.database.entities.DraftTicketSqlProvider;
import com.cydedor.data.database.entities.DraftTicketSqlProvider_Factory;
import com.cydedor.data.database.entities.FastTicketSqlProvider;
import com.cydedor.data.database.entities.FastTicketSqlProvider_Factory;
import com.cydedor.data.database.entities.FavouriteLiveMatchesSqlProvider;
import com.cydedor.data.database.entities.FavouriteLiveMatchesSqlProvider_Factory;
import com.cydedor.data.database.entities.FavouriteLottoCombinationsSqlProvider;
import com.cydedor.data.database.entities.FavouriteLottoCombinationsSqlProvider_Factory;
import com.cydedor.data.database.entities.FavouriteSportMatchesSqlProvider;
import com.cydedor.data.database.entities.FavouriteSportMatchesSqlProvider_Factory;
import com.cydedor.data.database.entities.LimitsSqlProvider;
import com.cydedor.data.database.entities.LimitsSqlProvider_Factory;
import com.cydedor.data.database.entities.LottoSqlProvider;
import com.cydedor.data.database.entities.LottoSqlProvider_Factory;
import com.cydedor.data.database.entities.LottoTicketsSqlProvider;
import com.cydedor.data.database.entities.LottoTicketsSqlProvider_Factory;
import com.cydedor.data.database.entities.MatchSqlProvider;
import com.cydedor.data.database.entities.MatchSqlProvider_Factory;
import com.cydedor.data.database.entities.ScannedLottoTicketsSqlProvider;
import com.cydedor.data.database.entities.ScannedLottoTicketsSqlProvider_Factory;
import com.cydedor.data.database.entities.ScannedTicketsSqlProvider;
import com.cydedor.data.database.entities.ScannedTicketsSqlProvider_Factory;
import com.cydedor.data.database.entities.SportResultSqlProvider;
import com.cydedor.data.database.entities.SportResultSqlProvider_Factory;
import com.cydedor.data.database.entities.SportTicketsSqlProvider;
import com.cydedor.data.database.entities.SportTicketsSqlProvider_Factory;
import com.cydedor.data.database.entities.TopicsSqlProvider;
import com.cydedor.data.database.entities.TopicsSqlProvider_Factory;
import com.cydedor.data.database.entities.TransactionSqlProvider;
import com.cydedor.data.database.entities.TransactionSqlProvider_Factory;
import com.cydedor.data.database.entities.VirtualTicketsSqlProvider;
import com.cydedor.data.database.entities.VirtualTicketsSqlProvider_Factory;
import com.cydedor.data.parser.ObjectParser_Factory;
import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.ApplicationStateRepository;
import com.cydedor.data.repository.entities.ApplicationUpdateRepository;
import com.cydedor.data.repository.entities.BannerRepository;
import com.cydedor.data.repository.entities.BetBuilderRepository;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.DrawablesRepository;
import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.entities.GladiatorRepository;
import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.LoyaltyDataRepository;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.repository.entities.RegistrationRepository;
import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.entities.SportBetTicketRepository;
import com.cydedor.data.repository.entities.SportBettingOfferRepository;
import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.entities.UpdateErrorRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.repository.entities.VirtualTicketsRepository;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.repository.sources.LimitsSourceStrategy;
import com.cydedor.data.repository.sources.LimitsSourceStrategy_Factory;
import com.cydedor.data.repository.sources.LottoSourceStrategy;
import com.cydedor.data.repository.sources.LottoSourceStrategy_Factory;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy_Factory;
import com.cydedor.data.repository.sources.SportResultSourceStrategy;
import com.cydedor.data.repository.sources.SportResultSourceStrategy_Factory;
import com.cydedor.data.repository.sources.entities.AccountDataProvider;
import com.cydedor.data.repository.sources.entities.AccountDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider_Factory;
import com.cydedor.data.repository.sources.entities.ApplicationStateProvider;
import com.cydedor.data.repository.sources.entities.ApplicationStateProvider_Factory;
import com.cydedor.data.repository.sources.entities.ApplicationUpdateProvider;
import com.cydedor.data.repository.sources.entities.ApplicationUpdateProvider_Factory;
import com.cydedor.data.repository.sources.entities.BannerDataProvider;
import com.cydedor.data.repository.sources.entities.BannerDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.BetBuilderDataProvider;
import com.cydedor.data.repository.sources.entities.BonusDataProvider;
import com.cydedor.data.repository.sources.entities.CasinoDataProvider;
import com.cydedor.data.repository.sources.entities.CasinoDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.DrawablesDataProvider;
import com.cydedor.data.repository.sources.entities.FastTicketDataProvider;
import com.cydedor.data.repository.sources.entities.FastTicketDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.GladiatorDataProvider;
import com.cydedor.data.repository.sources.entities.LimitsDataProvider;
import com.cydedor.data.repository.sources.entities.LimitsDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.LiveBetJackpotProvider;
import com.cydedor.data.repository.sources.entities.LiveCashoutProvider;
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider;
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.LottoDataProvider;
import com.cydedor.data.repository.sources.entities.LottoDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.LottoTicketDataProvider;
import com.cydedor.data.repository.sources.entities.LoyaltyDataProvider;
import com.cydedor.data.repository.sources.entities.Lucky6DataProvider;
import com.cydedor.data.repository.sources.entities.Lucky6DataProvider_Factory;
import com.cydedor.data.repository.sources.entities.MarathonDataProvider;
import com.cydedor.data.repository.sources.entities.MatchDataProvider;
import com.cydedor.data.repository.sources.entities.MatchDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.MessagesProvider;
import com.cydedor.data.repository.sources.entities.MessagesProvider_Factory;
import com.cydedor.data.repository.sources.entities.ModuleUpdateProvider;
import com.cydedor.data.repository.sources.entities.ModuleUpdateProvider_Factory;
import com.cydedor.data.repository.sources.entities.MoneyDataProvider;
import com.cydedor.data.repository.sources.entities.MoneyDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.PredefinedTicketsDataProvider;
import com.cydedor.data.repository.sources.entities.PredefinedTicketsDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.RegistrationDataProvider;
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider;
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.SportBetTicketDataProvider;
import com.cydedor.data.repository.sources.entities.SportResultDataProvider;
import com.cydedor.data.repository.sources.entities.SportResultDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.TopicsDataProvider;
import com.cydedor.data.repository.sources.entities.TopicsDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.UpdateErrorProvider;
import com.cydedor.data.repository.sources.entities.UpdateErrorProvider_Factory;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.VirtualDataProvider;
import com.cydedor.data.repository.sources.entities.VirtualDataProvider_Factory;
import com.cydedor.data.repository.sources.entities.VirtualTicketsDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.service.ExternalApiWrapper_Factory;
import com.cydedor.data.service.ResponseBodyAnalyzer;
import com.cydedor.data.service.ResponseBodyAnalyzer_Factory;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no state of its own; the only way in is builder() followed by build(), which returns a
 * CommonsComponent.
 */
@DaggerGenerated
public final class DaggerCommonsComponent {
  /**
   * Each call returns a new, empty Builder, so two components built this way share nothing, not
   * even scoped objects such as the database or the Retrofit clients.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before construction. Setters can be called in any order and more than once,
   * and the last value wins. build() does not clear the fields, so calling it twice gives two
   * separate components over the same module objects.
   */
  public static final class Builder {
    /**
     * Optional: build() puts in a default CommonRepositoryModule when none was set.
     */
    private CommonRepositoryModule commonRepositoryModule;

    /**
     * Required, like commonGlobalModule and commonDatabaseModule; build() throws if any of the
     * three is still null.
     */
    private CommonHttpClientModule commonHttpClientModule;

    private CommonGlobalModule commonGlobalModule;

    private CommonDatabaseModule commonDatabaseModule;

    /**
     * Private so that instances come only from DaggerCommonsComponent.builder().
     */
    private Builder() {}

    public Builder commonRepositoryModule(CommonRepositoryModule commonRepositoryModule) {
      // Null is rejected here with a NullPointerException, so a null module is never stored and
      // the failure shows at the call that passed it.
      this.commonRepositoryModule = Preconditions.checkNotNull(commonRepositoryModule);
      return this;
    }

    /**
     * Returns the same builder for chaining, e.g.
     * builder().commonHttpClientModule(h).commonGlobalModule(g).commonDatabaseModule(d).build()
     * with no repository module at all.
     */
    public Builder commonHttpClientModule(CommonHttpClientModule commonHttpClientModule) {
      this.commonHttpClientModule = Preconditions.checkNotNull(commonHttpClientModule);
      return this;
    }

    public Builder commonGlobalModule(CommonGlobalModule commonGlobalModule) {
      // Same null check as the other setters; this module supplies preferences, context, locale
      // settings, tax rules, money input format and the config update feature.
      this.commonGlobalModule = Preconditions.checkNotNull(commonGlobalModule);
      return this;
    }

    public Builder commonDatabaseModule(CommonDatabaseModule commonDatabaseModule) {
      // Same null check; this module is used only to create the scoped database provider inside
      // initialize.
      this.commonDatabaseModule = Preconditions.checkNotNull(commonDatabaseModule);
      return this;
    }

    /**
     * The default repository module is filled in before the checks, so only the other three can
     * fail. Each required module is checked in turn with checkBuilderRequirement, which throws
     * IllegalStateException naming the missing class. For example, leaving out only
     * commonDatabaseModule passes the first two checks and fails on the third.
     */
    public CommonsComponent build() {
      if (commonRepositoryModule == null) {
        this.commonRepositoryModule = new CommonRepositoryModule();
      }
      Preconditions.checkBuilderRequirement(commonHttpClientModule, CommonHttpClientModule.class);
      Preconditions.checkBuilderRequirement(commonGlobalModule, CommonGlobalModule.class);
      Preconditions.checkBuilderRequirement(commonDatabaseModule, CommonDatabaseModule.class);
      // The database module goes to the constructor only so it can reach initialize; the component
      // keeps no field for it.
      return new CommonsComponentImpl(commonRepositoryModule, commonHttpClientModule, commonGlobalModule, commonDatabaseModule);
    }
  }

  /**
   * Concrete component. Its state is three kept modules plus one provider field per bound type.
   * The fields are written only during construction, so every accessor and inject method relies on
   * initialize having finished.
   */
  private static final class CommonsComponentImpl implements CommonsComponent {
    /**
     * Kept because marketConfig, externalApiWrapper, gladiatorDataProvider, the tax rules and
     * moneyInputFormat call the module's market config method directly on each use instead of
     * going through a cached provider.
     */
    private final CommonHttpClientModule commonHttpClientModule;

    /**
     * Read by the accessors whose repositories are built fresh on each call, such as
     * virtualTicketsRepository and marathonRepository.
     */
    private final CommonRepositoryModule commonRepositoryModule;

    /**
     * Read by taxOutRule, taxInRule and moneyInputFormat, which each ask this module for a new
     * object on every call.
     */
    private final CommonGlobalModule commonGlobalModule;

    private final CommonsComponentImpl commonsComponentImpl = this;

    /**
     * Scoped: one PreferenceWrapper for the whole component. It is shared by settings, state,
     * match, lotto, predefined ticket and locale objects and by every RootActivity injection.
     */
    private Provider<PreferenceWrapper> providePreferenceWrapperProvider;

    /**
     * One of three scoped Retrofit clients. Every ExternalApiWrapper, whether it comes from the
     * provider field or from the externalApiWrapper helper, receives these same three instances.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Not scoped: each get calls the module's market config method again, so only the module
     * decides whether the same MarketConfig object comes back each time.
     */
    private Provider<MarketConfig> provideMarketConfigProvider;

    private Provider<Retrofit> provideRetrofitFirebaseProvider;

    private Provider<Retrofit> provideRetrofitLoyaltyProvider;

    /**
     * Not scoped: each get builds a new ExternalApiWrapper over the shared Retrofit clients, so
     * every data provider built from it holds its own wrapper.
     */
    private Provider<ExternalApiWrapper> externalApiWrapperProvider;

    /**
     * Scoped credential storage, passed only into the scoped UserDataProvider.
     */
    private Provider<CredentialStorage> provideCredentialStorageProvider;

    private Provider<String> provideDeviceIdProvider;

    /**
     * Scoped and central. Most repositories and many data providers receive this one
     * UserDataProvider, either through the provider field or through direct get calls in the
     * helper methods and accessors.
     */
    private Provider<UserDataProvider> userDataProvider;

    /**
     * Not scoped: a new TransactionSqlProvider is made for each TransactionsDataProvider, but all
     * of them work through the one scoped database.
     */
    private Provider<TransactionSqlProvider> transactionSqlProvider;

    private Provider<CasinoTransactionSqlProvider> casinoTransactionSqlProvider;

    /**
     * Not scoped: each get asks the global module for a DefaultSourceStrategy, which it builds
     * over the scoped ParentContext.
     */
    private Provider<DefaultSourceStrategy> provideDefaultSourceStrategyProvider;

    /**
     * Scoped ParentContext shared by the source strategies, SessionLimitHandler,
     * DownloadUpdateFeature and the sport offer strategy's Context lambda.
     */
    private Provider<ParentContext> provideContextProvider;

    /**
     * Not scoped, so UserRepository, UserDataRepository, CasinoRepository and AccountRepository
     * each receive a separate TransactionsDataProvider over the same database and clients.
     */
    private Provider<TransactionsDataProvider> transactionsDataProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<Lucky6DataProvider> lucky6DataProvider;

    private Provider<SportTicketsSqlProvider> sportTicketsSqlProvider;

    private Provider<LottoTicketsSqlProvider> lottoTicketsSqlProvider;

    private Provider<VirtualTicketsSqlProvider> virtualTicketsSqlProvider;

    private Provider<DraftTicketSqlProvider> draftTicketSqlProvider;

    /**
     * Scoped, unlike most data providers here, so Lucky6Repository and UserDataRepository share
     * one TicketsDataProvider and the four ticket SQL providers it was built with.
     */
    private Provider<TicketsDataProvider> ticketsDataProvider;

    private Provider<Lucky6Repository> provideLucky6RepositoryImplProvider;

    private Provider<ApplicationUpdateProvider> applicationUpdateProvider;

    private Provider<ApplicationUpdateRepository> provideApplicationUpdateRepositoryProvider;

    private Provider<ModuleUpdateProvider> moduleUpdateProvider;

    private Provider<ApplicationSettingsProvider> applicationSettingsProvider;

    /**
     * The type is ApplicationConfigRepository even though the field is named for module updates.
     * ApplicationSettingsFeature and the config update feature both read this one scoped instance.
     */
    private Provider<ApplicationConfigRepository> provideModuleUpdateRepositoryProvider;

    private Provider<UpdateErrorProvider> updateErrorProvider;

    private Provider<UpdateErrorRepository> provideUpdateErrorRepositoryProvider;

    private Provider<ApplicationStateProvider> applicationStateProvider;

    private Provider<ApplicationStateRepository> provideApplicationStateRepositoryProvider;

    private Provider<LimitsSqlProvider> limitsSqlProvider;

    private Provider<LimitsSourceStrategy> limitsSourceStrategyProvider;

    private Provider<LimitsDataProvider> limitsDataProvider;

    private Provider<LimitsRepository> provideLimitsRepositoryProvider;

    /**
     * Scoped SQLiteDatabase. Every SQL provider factory takes this one provider, so all table
     * access goes through a single database object, created on first use.
     */
    private Provider<SQLiteDatabase> provideDatabaseProvider;

    private Provider<FastTicketSqlProvider> fastTicketSqlProvider;

    private Provider<FastTicketDataProvider> fastTicketDataProvider;

    private Provider<UserDataRepository> provideUserDataRepositoryProvider;

    /**
     * Scoped, so MatchDataProvider and LiveMatchDataProvider share one SportOfferSourceStrategy.
     */
    private Provider<SportOfferSourceStrategy> sportOfferSourceStrategyProvider;

    private Provider<MatchSqlProvider> matchSqlProvider;

    /**
     * Scoped cache shared by MatchDataProvider and LiveMatchDataProvider, so an entry one of them
     * stores is visible to the other.
     */
    private Provider<LiveBetMatchCache> liveBetMatchCacheProvider;

    /**
     * Scoped like the match cache and shared by the same two data providers.
     */
    private Provider<LiveBetMatchPriorityOddsCache> liveBetMatchPriorityOddsCacheProvider;

    /**
     * Scoped, so the scoped MatchRepository and any later user of this field see one
     * MatchDataProvider.
     */
    private Provider<MatchDataProvider> matchDataProvider;

    private Provider<MatchRepository> provideMatchRepositoryProvider;

    private Provider<LiveMatchDataProvider> liveMatchDataProvider;

    private Provider<LiveMatchRepository> provideLiveMatchRepositoryProvider;

    private Provider<ScannedTicketsSqlProvider> scannedTicketsSqlProvider;

    private Provider<ScannedLottoTicketsSqlProvider> scannedLottoTicketsSqlProvider;

    private Provider<ScannedTicketsDataProvider> scannedTicketsDataProvider;

    private Provider<ScannedTicketsRepository> provideScannedTicketsRepositoryProvider;

    private Provider<LottoSourceStrategy> lottoSourceStrategyProvider;

    private Provider<LottoSqlProvider> lottoSqlProvider;

    private Provider<LottoDataProvider> lottoDataProvider;

    private Provider<LottoRepository> provideLottoRepositoryProvider;

    private Provider<FavouriteLiveMatchesSqlProvider> favouriteLiveMatchesSqlProvider;

    private Provider<FavouriteLiveMatchesDataProvider> favouriteLiveMatchesDataProvider;

    private Provider<FavouriteSportMatchesSqlProvider> favouriteSportMatchesSqlProvider;

    private Provider<FavouriteSportMatchesDataProvider> favouriteSportMatchesDataProvider;

    private Provider<FavouriteLottoCombinationsSqlProvider> favouriteLottoCombinationsSqlProvider;

    private Provider<FavouriteLottoCombinationsDataProvider> favouriteLottoCombinationsDataProvider;

    private Provider<FavoritesRepository> provideFavouritesRepositoryProvider;

    private Provider<MoneyDataProvider> moneyDataProvider;

    private Provider<MoneyRepository> provideMoneyRepositoryProvider;

    private Provider<TopicsSqlProvider> topicsSqlProvider;

    private Provider<TopicsDataProvider> topicsDataProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<SportResultSqlProvider> sportResultSqlProvider;

    private Provider<SportResultSourceStrategy> sportResultSourceStrategyProvider;

    private Provider<SportResultDataProvider> sportResultDataProvider;

    private Provider<SportResultRepository> provideSportResultRepositoryProvider;

    private Provider<VirtualDataProvider> virtualDataProvider;

    private Provider<VirtualRepository> provideVirtualRepositoryProvider;

    private Provider<CasinoDataProvider> casinoDataProvider;

    private Provider<CasinoRepository> provideCasinoRepositoryImplProvider;

    private Provider<BannerDataProvider> bannerDataProvider;

    private Provider<BannerRepository> provideBannerRepositoryProvider;

    /**
     * Scoped config update feature. It is shared by DownloadUpdateFeature, every
     * DownloadUpdatePresenter, every RootActivity-style injection, CheckForUpdateService and
     * ProgressiveDownloadFileService.
     */
    private Provider<AbstractConfigUpdateFeature> provideConfigUpdateFeatureProvider;

    private Provider<PredefinedTicketsDataProvider> predefinedTicketsDataProvider;

    private Provider<PredefinedTicketsRepository> providePredefinedTicketsRepositoryProvider;

    private Provider<AccountDataProvider> accountDataProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    /**
     * Scoped jackpot cache. It is read only when liveBetJackpotProvider runs after construction,
     * so setting it late in initialize causes no null dependency.
     */
    private Provider<LiveBetJackpotCache> liveBetJackpotCacheProvider;

    private Provider<MessagesProvider> messagesProvider;

    private Provider<InboxRepository> provideInboxRepositoryProvider;

    private Provider<LocaleSettings> provideLocaleSettingsProvider;

    /**
     * Scoped, so ProgressiveDownloadFileService and every DownloadUpdatePresenter receive the same
     * DownloadUpdateFeature object.
     */
    private Provider<DownloadUpdateFeature> downloadUpdateFeatureProvider;

    private CommonsComponentImpl(CommonRepositoryModule commonRepositoryModuleParam,
        CommonHttpClientModule commonHttpClientModuleParam,
        CommonGlobalModule commonGlobalModuleParam, CommonDatabaseModule commonDatabaseModuleParam) {
      // The modules are stored before initialize runs. initialize works from its parameters, while
      // helpers and accessors read these fields later, on every call.
      this.commonHttpClientModule = commonHttpClientModuleParam;
      this.commonRepositoryModule = commonRepositoryModuleParam;
      this.commonGlobalModule = commonGlobalModuleParam;
      // After this returns, every provider field is set. Scoped objects are still not built; each
      // one is created on its first get.
      initialize(commonRepositoryModuleParam, commonHttpClientModuleParam, commonGlobalModuleParam, commonDatabaseModuleParam);

    }

    /**
     * Each call builds a new data provider with a new ExternalApiWrapper; it is used only by
     * virtualTicketsRepository.
     */
    private VirtualTicketsDataProvider virtualTicketsDataProvider() {
      return new VirtualTicketsDataProvider(externalApiWrapper());
    }

    /**
     * Same wiring as externalApiWrapperProvider, but built inline: the three scoped Retrofit
     * clients, a MarketConfig taken straight from the module and a fresh ResponseBodyAnalyzer. Two
     * calls give two wrappers over the same three clients.
     */
    private ExternalApiWrapper externalApiWrapper() {
      return new ExternalApiWrapper(provideRetrofitProvider.get(), provideRetrofitFirebaseProvider.get(), provideRetrofitLoyaltyProvider.get(), CommonHttpClientModule_ProvideMarketConfigFactory.provideMarketConfig(commonHttpClientModule), new ResponseBodyAnalyzer());
    }

    /**
     * Fresh on each call, used only by sportBetTicketRepository.
     */
    private SportBetTicketDataProvider sportBetTicketDataProvider() {
      return new SportBetTicketDataProvider(externalApiWrapper());
    }

    private LottoTicketDataProvider lottoTicketDataProvider() {
      // Pairs a fresh wrapper with the scoped UserDataProvider. The bonus, registration and
      // loyalty helpers follow the same pattern.
      return new LottoTicketDataProvider(externalApiWrapper(), userDataProvider.get());
    }

    private DrawablesDataProvider drawablesDataProvider() {
      // Fresh on each call, so each ExternalImageView injection ends up with its own drawables
      // data provider.
      return new DrawablesDataProvider(externalApiWrapper());
    }

    private LiveCashoutProvider liveCashoutProvider() {
      // Fresh on each call, used only by liveCashoutRepository.
      return new LiveCashoutProvider(externalApiWrapper());
    }

    private BonusDataProvider bonusDataProvider() {
      return new BonusDataProvider(externalApiWrapper(), userDataProvider.get());
    }

    private RegistrationDataProvider registrationDataProvider() {
      return new RegistrationDataProvider(externalApiWrapper(), userDataProvider.get());
    }

    private LiveBetJackpotProvider liveBetJackpotProvider() {
      // Pairs a fresh wrapper with the scoped jackpot cache, so every LiveBetJackpotRepository
      // built here reads and writes the same cache.
      return new LiveBetJackpotProvider(externalApiWrapper(), liveBetJackpotCacheProvider.get());
    }

    private MarathonDataProvider marathonDataProvider() {
      // The argument order is user data first, then wrapper, unlike most helpers.
      // betBuilderDataProvider uses the same order.
      return new MarathonDataProvider(userDataProvider.get(), externalApiWrapper());
    }

    private BetBuilderDataProvider betBuilderDataProvider() {
      return new BetBuilderDataProvider(userDataProvider.get(), externalApiWrapper());
    }

    private GladiatorDataProvider gladiatorDataProvider() {
      // The only data provider helper that also takes a MarketConfig, fetched from the module on
      // this call.
      return new GladiatorDataProvider(externalApiWrapper(), userDataProvider.get(), CommonHttpClientModule_ProvideMarketConfigFactory.provideMarketConfig(commonHttpClientModule));
    }

    private LoyaltyDataProvider loyaltyDataProvider() {
      return new LoyaltyDataProvider(externalApiWrapper(), userDataProvider.get());
    }

    private ApplicationSettingsFeature applicationSettingsFeature() {
      // A new feature on each call, always over the one scoped ApplicationConfigRepository.
      // Presenters, services and activities therefore hold separate feature objects that read the
      // same repository.
      return new ApplicationSettingsFeature(provideModuleUpdateRepositoryProvider.get());
    }

    private ApplicationStateFeature applicationStateFeature() {
      // A new feature per call over the scoped ApplicationStateRepository; CheckForUpdateService,
      // ProgressiveDownloadFileService and DownloadUpdatePresenter each get their own.
      return new ApplicationStateFeature(provideApplicationStateRepositoryProvider.get());
    }

    private SessionLimitHandler sessionLimitHandler() {
      // Each RootActivity-style injection gets a new SessionLimitHandler, while the preferences
      // and context it holds are the shared scoped ones.
      return new SessionLimitHandler(providePreferenceWrapperProvider.get(), provideContextProvider.get());
    }

    private ErrorReportFeature errorReportFeature() {
      // A new feature per call over the scoped UpdateErrorRepository.
      return new ErrorReportFeature(provideUpdateErrorRepositoryProvider.get());
    }

    private DownloadUpdatePresenter downloadUpdatePresenter() {
      // Each call builds three new features but reuses the scoped config update and download
      // update features. For example, two DownloadUpdateScreen injections give two presenters, six
      // new feature objects and the same two shared features.
      return new DownloadUpdatePresenter(applicationStateFeature(), provideConfigUpdateFeatureProvider.get(), errorReportFeature(), applicationSettingsFeature(), downloadUpdateFeatureProvider.get());
    }

    private AccountTransactionsFeature accountTransactionsFeature() {
      // Created through the factory's newInstance. It uses the scoped account and user
      // repositories plus a MoneyInputFormat made on this call.
      return AccountTransactionsFeature_Factory.newInstance(provideAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), moneyInputFormat());
    }

    private AccountTransactionsPresenter accountTransactionsPresenter() {
      // Each presenter gets a new feature and a new MarathonRepository. That repository builds its
      // own MarathonDataProvider and ExternalApiWrapper, so one presenter creates several objects,
      // all sharing the Retrofit clients and the UserDataProvider.
      return AccountTransactionsPresenter_Factory.newInstance(accountTransactionsFeature(), marathonRepository(), applicationSettingsFeature());
    }

    private TicketOverviewPresenter ticketOverviewPresenter() {
      // Built from the same parts as the account transactions presenter, in a different argument
      // order and with an extra MoneyInputFormat.
      return new TicketOverviewPresenter(accountTransactionsFeature(), moneyInputFormat(), applicationSettingsFeature(), marathonRepository());
    }

    private RegisterFeature registerFeature() {
      // A new feature over the scoped UserRepository on each call.
      return new RegisterFeature(provideUserRepositoryProvider.get());
    }

    private UploadDocumentPresenter uploadDocumentPresenter() {
      // A new presenter and feature for each UploadDocumentActivity injection.
      return new UploadDocumentPresenter(registerFeature());
    }

    private BalanceFeature balanceFeature() {
      // Combines the scoped user and casino repositories, so every BalanceFeature reads the same
      // two repositories.
      return new BalanceFeature(provideUserRepositoryProvider.get(), provideCasinoRepositoryImplProvider.get());
    }

    private CommonAccountPresenter commonAccountPresenter() {
      // A new presenter and BalanceFeature for each CommonAccountActivity injection.
      return new CommonAccountPresenter(balanceFeature());
    }

    /**
     * Assigns every provider field exactly once. Order matters because a factory keeps the value a
     * field holds at the moment it is passed, so passing a field not yet set would keep null.
     * Three fields are therefore set inline inside the argument lists of their first users: the
     * market config, database and context providers.
     */
    private void initialize(final CommonRepositoryModule commonRepositoryModuleParam,
        final CommonHttpClientModule commonHttpClientModuleParam,
        final CommonGlobalModule commonGlobalModuleParam,
        final CommonDatabaseModule commonDatabaseModuleParam) {
      // Each ObjectParser_Factory.create() call here and below gives its user a separate factory
      // object; preferences get one, as does each SQL provider.
      this.providePreferenceWrapperProvider = DoubleCheck.provider(CommonGlobalModule_ProvidePreferenceWrapperFactory.create(commonGlobalModuleParam, ObjectParser_Factory.create()));
      // provideMarketConfigProvider is set inside this argument list, so it exists before the
      // Retrofit factory and every later statement that passes it along.
      this.provideRetrofitProvider = DoubleCheck.provider(CommonHttpClientModule_ProvideRetrofitFactory.create(commonHttpClientModuleParam, provideMarketConfigProvider = CommonHttpClientModule_ProvideMarketConfigFactory.create(commonHttpClientModuleParam)));
      // The other two Retrofit clients are scoped the same way, so each is created once, on first
      // use.
      this.provideRetrofitFirebaseProvider = DoubleCheck.provider(CommonHttpClientModule_ProvideRetrofitFirebaseFactory.create(commonHttpClientModuleParam));
      this.provideRetrofitLoyaltyProvider = DoubleCheck.provider(CommonHttpClientModule_ProvideRetrofitLoyaltyFactory.create(commonHttpClientModuleParam));
      // Receives the Retrofit providers, not clients, so no client is built until a wrapper is
      // first requested.
      this.externalApiWrapperProvider = ExternalApiWrapper_Factory.create(provideRetrofitProvider, provideRetrofitFirebaseProvider, provideRetrofitLoyaltyProvider, provideMarketConfigProvider, ResponseBodyAnalyzer_Factory.create());
      this.provideCredentialStorageProvider = DoubleCheck.provider(CommonGlobalModule_ProvideCredentialStorageFactory.create(commonGlobalModuleParam));
      // Not scoped: each get asks the global module for the device id again.
      this.provideDeviceIdProvider = CommonGlobalModule_ProvideDeviceIdFactory.create(commonGlobalModuleParam);
      // Needs the preference, wrapper, credential and market config providers, all set in the
      // statements above.
      this.userDataProvider = DoubleCheck.provider(UserDataProvider_Factory.create(providePreferenceWrapperProvider, externalApiWrapperProvider, provideCredentialStorageProvider, provideMarketConfigProvider));
      // The database provider is set inline here, at its first use, because
      // casinoTransactionSqlProvider on the next statement and every later SQL provider read this
      // field.
      this.transactionSqlProvider = TransactionSqlProvider_Factory.create(provideDatabaseProvider = DoubleCheck.provider(CommonDatabaseModule_ProvideDatabaseFactory.create(commonDatabaseModuleParam)), ObjectParser_Factory.create());
      this.casinoTransactionSqlProvider = CasinoTransactionSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      // The scoped context provider is set inline here. The limits, lotto and sport result
      // strategies, the sport offer lambda and DownloadUpdateFeature need it later.
      this.provideDefaultSourceStrategyProvider = CommonGlobalModule_ProvideDefaultSourceStrategyFactory.create(commonGlobalModuleParam, provideContextProvider = DoubleCheck.provider(CommonGlobalModule_ProvideContextFactory.create(commonGlobalModuleParam)));
      // Depends on two SQL providers, the default strategy and the user data provider, so it must
      // come after all of them.
      this.transactionsDataProvider = TransactionsDataProvider_Factory.create(externalApiWrapperProvider, transactionSqlProvider, casinoTransactionSqlProvider, provideDefaultSourceStrategyProvider, userDataProvider);
      // The repository module builds UserRepository from user data, market config and
      // transactions; scoping makes it one instance for the component.
      this.provideUserRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideUserRepositoryFactory.create(commonRepositoryModuleParam, userDataProvider, provideMarketConfigProvider, transactionsDataProvider));
      this.lucky6DataProvider = Lucky6DataProvider_Factory.create(externalApiWrapperProvider, providePreferenceWrapperProvider);
      this.sportTicketsSqlProvider = SportTicketsSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      this.lottoTicketsSqlProvider = LottoTicketsSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      this.virtualTicketsSqlProvider = VirtualTicketsSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      this.draftTicketSqlProvider = DraftTicketSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      // Takes four ticket SQL providers plus the default strategy, user data and market config;
      // wrapped in DoubleCheck so it is built once.
      this.ticketsDataProvider = DoubleCheck.provider(TicketsDataProvider_Factory.create(externalApiWrapperProvider, sportTicketsSqlProvider, lottoTicketsSqlProvider, virtualTicketsSqlProvider, draftTicketSqlProvider, provideDefaultSourceStrategyProvider, userDataProvider, provideMarketConfigProvider));
      // Must follow ticketsDataProvider, which it shares with UserDataRepository.
      this.provideLucky6RepositoryImplProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideLucky6RepositoryImplFactory.create(commonRepositoryModuleParam, lucky6DataProvider, ticketsDataProvider, userDataProvider));
      this.applicationUpdateProvider = ApplicationUpdateProvider_Factory.create(externalApiWrapperProvider);
      this.provideApplicationUpdateRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideApplicationUpdateRepositoryFactory.create(commonRepositoryModuleParam, applicationUpdateProvider));
      this.moduleUpdateProvider = ModuleUpdateProvider_Factory.create(externalApiWrapperProvider, userDataProvider);
      this.applicationSettingsProvider = ApplicationSettingsProvider_Factory.create(providePreferenceWrapperProvider);
      // Combines module update and settings providers into the scoped ApplicationConfigRepository
      // used by settings and config features.
      this.provideModuleUpdateRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideModuleUpdateRepositoryFactory.create(commonRepositoryModuleParam, moduleUpdateProvider, applicationSettingsProvider));
      this.updateErrorProvider = UpdateErrorProvider_Factory.create(externalApiWrapperProvider);
      this.provideUpdateErrorRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideUpdateErrorRepositoryFactory.create(commonRepositoryModuleParam, updateErrorProvider));
      this.applicationStateProvider = ApplicationStateProvider_Factory.create(providePreferenceWrapperProvider);
      this.provideApplicationStateRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideApplicationStateRepositoryFactory.create(commonRepositoryModuleParam, applicationStateProvider));
      this.limitsSqlProvider = LimitsSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      // The strategy and the data provider on the next statement both take limitsSqlProvider, but
      // that factory is unscoped, so each gets its own LimitsSqlProvider over the shared database.
      this.limitsSourceStrategyProvider = LimitsSourceStrategy_Factory.create(provideContextProvider, limitsSqlProvider);
      this.limitsDataProvider = LimitsDataProvider_Factory.create(limitsSourceStrategyProvider, externalApiWrapperProvider, limitsSqlProvider, provideMarketConfigProvider);
      this.provideLimitsRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideLimitsRepositoryFactory.create(commonRepositoryModuleParam, limitsDataProvider));
      this.fastTicketSqlProvider = FastTicketSqlProvider_Factory.create(ObjectParser_Factory.create(), provideDatabaseProvider);
      this.fastTicketDataProvider = FastTicketDataProvider_Factory.create(fastTicketSqlProvider, externalApiWrapperProvider);
      // Pulls together tickets, transactions, fast tickets, settings and preferences; it must
      // follow all five assignments above.
      this.provideUserDataRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideUserDataRepositoryFactory.create(commonRepositoryModuleParam, ticketsDataProvider, transactionsDataProvider, fastTicketDataProvider, applicationSettingsProvider, providePreferenceWrapperProvider));
      // The lambda reads provideContextProvider only when the strategy factory asks for a Context,
      // and then unwraps the scoped ParentContext with getContext(). This is why only the
      // ParentContext provider, not a Context provider, is stored here.
      this.sportOfferSourceStrategyProvider = DoubleCheck.provider(SportOfferSourceStrategy_Factory.create(() -> provideContextProvider.get().getContext(), providePreferenceWrapperProvider));
      this.matchSqlProvider = MatchSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      // Both caches are built with no arguments and scoped, so the two match data providers below
      // share them.
      this.liveBetMatchCacheProvider = DoubleCheck.provider(LiveBetMatchCache_Factory.create());
      this.liveBetMatchPriorityOddsCacheProvider = DoubleCheck.provider(LiveBetMatchPriorityOddsCache_Factory.create());
      // Scoped; it uses both source strategies, the wrapper, SQL storage, both caches and
      // preferences.
      this.matchDataProvider = DoubleCheck.provider(MatchDataProvider_Factory.create(provideDefaultSourceStrategyProvider, sportOfferSourceStrategyProvider, externalApiWrapperProvider, matchSqlProvider, liveBetMatchCacheProvider, liveBetMatchPriorityOddsCacheProvider, providePreferenceWrapperProvider));
      this.provideMatchRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideMatchRepositoryFactory.create(commonRepositoryModuleParam, matchDataProvider));
      // Scoped separately from MatchDataProvider but shares the sport offer strategy, both caches,
      // user data and preferences with it.
      this.liveMatchDataProvider = DoubleCheck.provider(LiveMatchDataProvider_Factory.create(externalApiWrapperProvider, sportOfferSourceStrategyProvider, liveBetMatchCacheProvider, userDataProvider, liveBetMatchPriorityOddsCacheProvider, providePreferenceWrapperProvider));
      this.provideLiveMatchRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideLiveMatchRepositoryFactory.create(commonRepositoryModuleParam, liveMatchDataProvider));
      this.scannedTicketsSqlProvider = ScannedTicketsSqlProvider_Factory.create(ObjectParser_Factory.create(), provideDatabaseProvider);
      this.scannedLottoTicketsSqlProvider = ScannedLottoTicketsSqlProvider_Factory.create(ObjectParser_Factory.create(), provideDatabaseProvider);
      // Reads both scanned SQL providers; it is unscoped, but the scoped repository on the next
      // statement asks for it only once.
      this.scannedTicketsDataProvider = ScannedTicketsDataProvider_Factory.create(provideDefaultSourceStrategyProvider, externalApiWrapperProvider, scannedTicketsSqlProvider, scannedLottoTicketsSqlProvider, provideMarketConfigProvider);
      this.provideScannedTicketsRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideScannedTicketsRepositoryFactory.create(commonRepositoryModuleParam, scannedTicketsDataProvider));
      this.lottoSourceStrategyProvider = LottoSourceStrategy_Factory.create(provideContextProvider);
      this.lottoSqlProvider = LottoSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      // Takes the lotto strategy, user data, wrapper, SQL storage, market config and preferences;
      // the scoped LottoRepository is its only consumer here.
      this.lottoDataProvider = LottoDataProvider_Factory.create(lottoSourceStrategyProvider, userDataProvider, externalApiWrapperProvider, lottoSqlProvider, provideMarketConfigProvider, providePreferenceWrapperProvider);
      this.provideLottoRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideLottoRepositoryFactory.create(commonRepositoryModuleParam, lottoDataProvider));
      this.favouriteLiveMatchesSqlProvider = FavouriteLiveMatchesSqlProvider_Factory.create(provideDatabaseProvider);
      this.favouriteLiveMatchesDataProvider = FavouriteLiveMatchesDataProvider_Factory.create(favouriteLiveMatchesSqlProvider);
      this.favouriteSportMatchesSqlProvider = FavouriteSportMatchesSqlProvider_Factory.create(provideDatabaseProvider);
      this.favouriteSportMatchesDataProvider = FavouriteSportMatchesDataProvider_Factory.create(favouriteSportMatchesSqlProvider);
      this.favouriteLottoCombinationsSqlProvider = FavouriteLottoCombinationsSqlProvider_Factory.create(ObjectParser_Factory.create(), provideDatabaseProvider);
      this.favouriteLottoCombinationsDataProvider = FavouriteLottoCombinationsDataProvider_Factory.create(favouriteLottoCombinationsSqlProvider);
      // The favourites repository gets the wrapper and user data directly in addition to the three
      // favourites data providers.
      this.provideFavouritesRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideFavouritesRepositoryFactory.create(commonRepositoryModuleParam, externalApiWrapperProvider, favouriteLiveMatchesDataProvider, favouriteSportMatchesDataProvider, favouriteLottoCombinationsDataProvider, userDataProvider));
      this.moneyDataProvider = MoneyDataProvider_Factory.create(externalApiWrapperProvider);
      // The money repository reads the unscoped money data provider once, when it is first built.
      this.provideMoneyRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideMoneyRepositoryFactory.create(commonRepositoryModuleParam, moneyDataProvider, userDataProvider, provideMarketConfigProvider));
      this.topicsSqlProvider = TopicsSqlProvider_Factory.create(provideDatabaseProvider);
      // Topics combine SQL storage with the default source strategy; the scoped notifications
      // repository is their only consumer.
      this.topicsDataProvider = TopicsDataProvider_Factory.create(topicsSqlProvider, provideDefaultSourceStrategyProvider);
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideNotificationsRepositoryFactory.create(commonRepositoryModuleParam, topicsDataProvider));
      this.sportResultSqlProvider = SportResultSqlProvider_Factory.create(provideDatabaseProvider, ObjectParser_Factory.create());
      this.sportResultSourceStrategyProvider = SportResultSourceStrategy_Factory.create(provideContextProvider, sportResultSqlProvider);
      // The sport result strategy and data provider each get their own SportResultSqlProvider,
      // since that factory is unscoped.
      this.sportResultDataProvider = SportResultDataProvider_Factory.create(sportResultSourceStrategyProvider, externalApiWrapperProvider, sportResultSqlProvider);
      this.provideSportResultRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideSportResultRepositoryFactory.create(commonRepositoryModuleParam, sportResultDataProvider));
      this.virtualDataProvider = VirtualDataProvider_Factory.create(externalApiWrapperProvider);
      this.provideVirtualRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideVirtualRepositoryFactory.create(commonRepositoryModuleParam, virtualDataProvider));
      this.casinoDataProvider = CasinoDataProvider_Factory.create(externalApiWrapperProvider, userDataProvider);
      // The casino repository also receives a separate TransactionsDataProvider, so its
      // transactions object is not the one inside UserRepository.
      this.provideCasinoRepositoryImplProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideCasinoRepositoryImplFactory.create(commonRepositoryModuleParam, casinoDataProvider, transactionsDataProvider, provideMarketConfigProvider));
      this.bannerDataProvider = BannerDataProvider_Factory.create(externalApiWrapperProvider, provideMarketConfigProvider);
      this.provideBannerRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideBannerRepositoryFactory.create(commonRepositoryModuleParam, bannerDataProvider));
      // Built by the global module from the scoped ApplicationConfigRepository and preferences; it
      // must come after provideModuleUpdateRepositoryProvider.
      this.provideConfigUpdateFeatureProvider = DoubleCheck.provider(CommonGlobalModule_ProvideConfigUpdateFeatureFactory.create(commonGlobalModuleParam, provideModuleUpdateRepositoryProvider, providePreferenceWrapperProvider));
      this.predefinedTicketsDataProvider = PredefinedTicketsDataProvider_Factory.create(provideDefaultSourceStrategyProvider, externalApiWrapperProvider, userDataProvider, provideMarketConfigProvider, providePreferenceWrapperProvider);
      this.providePredefinedTicketsRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvidePredefinedTicketsRepositoryFactory.create(commonRepositoryModuleParam, predefinedTicketsDataProvider));
      this.accountDataProvider = AccountDataProvider_Factory.create(externalApiWrapperProvider);
      // The account repository gets its own TransactionsDataProvider plus account data and the
      // shared user data.
      this.provideAccountRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideAccountRepositoryFactory.create(commonRepositoryModuleParam, transactionsDataProvider, accountDataProvider, userDataProvider));
      // Set late, but liveBetJackpotProvider reads it only at call time, after construction, so no
      // earlier statement depends on it.
      this.liveBetJackpotCacheProvider = DoubleCheck.provider(LiveBetJackpotCache_Factory.create());
      this.messagesProvider = MessagesProvider_Factory.create(externalApiWrapperProvider, provideMarketConfigProvider);
      this.provideInboxRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideInboxRepositoryFactory.create(commonRepositoryModuleParam, messagesProvider));
      // Scoped, so every RootActivity-style injection shares one LocaleSettings.
      this.provideLocaleSettingsProvider = DoubleCheck.provider(CommonGlobalModule_ProvideLocaleSettingsFactory.create(commonGlobalModuleParam, providePreferenceWrapperProvider));
      // Last because it needs the update repository, the config update feature and the context,
      // all set earlier.
      this.downloadUpdateFeatureProvider = DoubleCheck.provider(DownloadUpdateFeature_Factory.create(provideApplicationUpdateRepositoryProvider, provideConfigUpdateFeatureProvider, provideContextProvider));
    }

    @Override
    public UserRepository userRepository() {
      // Returns the same UserRepository on every call. Every accessor that reads a DoubleCheck
      // field behaves this way.
      return provideUserRepositoryProvider.get();
    }

    @Override
    public Lucky6Repository lucky6Repository() {
      return provideLucky6RepositoryImplProvider.get();
    }

    @Override
    public ApplicationConfigRepository moduleUpdateRepository() {
      // The accessor is named for module updates but returns the scoped
      // ApplicationConfigRepository.
      return provideModuleUpdateRepositoryProvider.get();
    }

    @Override
    public ApplicationStateRepository applicationStateRepository() {
      return provideApplicationStateRepositoryProvider.get();
    }

    @Override
    public LimitsRepository limitsRepository() {
      return provideLimitsRepositoryProvider.get();
    }

    @Override
    public UserDataRepository userDataRepository() {
      return provideUserDataRepositoryProvider.get();
    }

    @Override
    public MatchRepository matchRepository() {
      return provideMatchRepositoryProvider.get();
    }

    @Override
    public LiveMatchRepository liveMatchRepository() {
      return provideLiveMatchRepositoryProvider.get();
    }

    @Override
    public ScannedTicketsRepository scannedTicketsRepository() {
      return provideScannedTicketsRepositoryProvider.get();
    }

    @Override
    public LottoRepository lottoRepository() {
      return provideLottoRepositoryProvider.get();
    }

    @Override
    public FavoritesRepository favouritesRepository() {
      return provideFavouritesRepositoryProvider.get();
    }

    @Override
    public MoneyRepository moneyRepository() {
      return provideMoneyRepositoryProvider.get();
    }

    @Override
    public NotificationsRepository notificationsRepository() {
      return provideNotificationsRepositoryProvider.get();
    }

    @Override
    public SportResultRepository sportResultRepository() {
      return provideSportResultRepositoryProvider.get();
    }

    @Override
    public VirtualRepository virtualRepository() {
      return provideVirtualRepositoryProvider.get();
    }

    @Override
    public CasinoRepository casinoRepository() {
      return provideCasinoRepositoryImplProvider.get();
    }

    @Override
    public BannerRepository bannerRepository() {
      return provideBannerRepositoryProvider.get();
    }

    @Override
    public PreferenceWrapper preferenceWrapper() {
      return providePreferenceWrapperProvider.get();
    }

    @Override
    public MarketConfig marketConfig() {
      // Calls the module method directly instead of going through provideMarketConfigProvider;
      // both paths reach the same module method on every call.
      return CommonHttpClientModule_ProvideMarketConfigFactory.provideMarketConfig(commonHttpClientModule);
    }

    @Override
    public ParentContext commonContext() {
      // Returns the scoped ParentContext that the strategies and handlers also share.
      return provideContextProvider.get();
    }

    @Override
    public AbstractConfigUpdateFeature configUpdateFeature() {
      // The same scoped object that screens and update services receive through injection.
      return provideConfigUpdateFeatureProvider.get();
    }

    @Override
    public PredefinedTicketsRepository predefinedTicketsRepository() {
      return providePredefinedTicketsRepositoryProvider.get();
    }

    @Override
    public AccountRepository accountRepository() {
      return provideAccountRepositoryProvider.get();
    }

    @Override
    public VirtualTicketsRepository virtualTicketsRepository() {
      // Built fresh on every call, unlike the scoped repositories above. For example, two calls
      // give two repositories, each with its own data provider and wrapper, but the same
      // UserDataProvider.
      return CommonRepositoryModule_ProvideVirtualTicketsRepositoryFactory.provideVirtualTicketsRepository(commonRepositoryModule, userDataProvider.get(), virtualTicketsDataProvider());
    }

    @Override
    public SportBetTicketRepository sportBetTicketRepository() {
      // Fresh per call; the repository module receives the scoped user data and a new sport bet
      // ticket data provider.
      return CommonRepositoryModule_ProvideSportBetTicketRepositoryFactory.provideSportBetTicketRepository(commonRepositoryModule, userDataProvider.get(), sportBetTicketDataProvider());
    }

    @Override
    public LottoTicketRepository lottoTicketRepository() {
      // Fresh per call; note the argument order here is data provider first, then user data.
      return CommonRepositoryModule_ProvideLottoTicketRepositoryFactory.provideLottoTicketRepository(commonRepositoryModule, lottoTicketDataProvider(), userDataProvider.get());
    }

    @Override
    public DrawablesRepository drawablesRepository() {
      // Fresh per call, so each ExternalImageView gets its own repository over the shared
      // preferences.
      return CommonRepositoryModule_ProvideDrawablesRepositoryFactory.provideDrawablesRepository(commonRepositoryModule, drawablesDataProvider(), providePreferenceWrapperProvider.get());
    }

    @Override
    public SportBettingOfferRepository sportBettingOfferRepository() {
      // Unlike the other fresh repositories, this one takes a wrapper rather than a data provider,
      // together with preferences, a MarketConfig and user data.
      return CommonRepositoryModule_ProvideSportBettingOfferRepositoryFactory.provideSportBettingOfferRepository(commonRepositoryModule, externalApiWrapper(), providePreferenceWrapperProvider.get(), CommonHttpClientModule_ProvideMarketConfigFactory.provideMarketConfig(commonHttpClientModule), userDataProvider.get());
    }

    @Override
    public LiveCashoutRepository liveCashoutRepository() {
      // Fresh per call, with a new cashout provider and the shared user data.
      return CommonRepositoryModule_ProvideLiveCashoutRepositoryFactory.provideLiveCashoutRepository(commonRepositoryModule, liveCashoutProvider(), userDataProvider.get());
    }

    @Override
    public BonusRepository bonusRepository() {
      // Fresh per call over a new bonus data provider.
      return CommonRepositoryModule_ProvideBonusRepositoryFactory.provideBonusRepository(commonRepositoryModule, bonusDataProvider(), userDataProvider.get());
    }

    @Override
    public RegistrationRepository registrationRepository() {
      // Fresh per call over a new registration data provider.
      return CommonRepositoryModule_ProvideRegistrationRepositoryFactory.provideRegistrationRepository(commonRepositoryModule, registrationDataProvider(), userDataProvider.get());
    }

    @Override
    public LiveBetJackpotRepository liveBetJackpotRepository() {
      // Fresh per call, but the jackpot cache inside its provider is the shared scoped one.
      return CommonRepositoryModule_ProvideLiveBetJackpotRepositoryFactory.provideLiveBetJackpotRepository(commonRepositoryModule, liveBetJackpotProvider(), userDataProvider.get());
    }

    @Override
    public MarathonRepository marathonRepository() {
      // Fresh per call. Account and ticket overview presenters call this too, so each presenter
      // gets its own repository.
      return CommonRepositoryModule_ProvideMarathonRepositoryFactory.provideMarathonRepository(commonRepositoryModule, marathonDataProvider());
    }

    @Override
    public BetBuilderRepository betBuilderRepository() {
      // Fresh per call over a new bet builder data provider.
      return CommonRepositoryModule_ProvideBetBuilderRepositoryFactory.provideBetBuilderRepository(commonRepositoryModule, betBuilderDataProvider());
    }

    @Override
    public GladiatorRepository gladiatorRepository() {
      // Fresh per call; its data provider reads MarketConfig from the module at build time.
      return CommonRepositoryModule_ProvideGladiatorRepositoryFactory.provideGladiatorRepository(commonRepositoryModule, gladiatorDataProvider());
    }

    @Override
    public LoyaltyDataRepository loyaltyRepository() {
      // Fresh per call over a new loyalty data provider.
      return CommonRepositoryModule_ProvideLoyaltyRepositoryFactory.provideLoyaltyRepository(commonRepositoryModule, loyaltyDataProvider());
    }

    @Override
    public TaxOutRule taxOutRule() {
      // A new rule per call, built from the MarketConfig returned by the module on that call.
      return CommonGlobalModule_ProvideTaxOutRuleFactory.provideTaxOutRule(commonGlobalModule, CommonHttpClientModule_ProvideMarketConfigFactory.provideMarketConfig(commonHttpClientModule));
    }

    @Override
    public TaxInRule taxInRule() {
      // A new rule per call, each with its own ApplicationSettingsFeature over the shared config
      // repository.
      return CommonGlobalModule_ProvideTaxInRuleFactory.provideTaxInRule(commonGlobalModule, applicationSettingsFeature(), CommonHttpClientModule_ProvideMarketConfigFactory.provideMarketConfig(commonHttpClientModule));
    }

    @Override
    public InboxRepository inboxRepository() {
      // Scoped: one inbox repository over one messages provider.
      return provideInboxRepositoryProvider.get();
    }

    @Override
    public MoneyInputFormat moneyInputFormat() {
      // A new MoneyInputFormat on every call. Activities, the notification layout and account
      // features each receive their own.
      return CommonGlobalModule_ProvideMoneyInputFormatFactory.provideMoneyInputFormat(commonGlobalModule, CommonHttpClientModule_ProvideMarketConfigFactory.provideMarketConfig(commonHttpClientModule));
    }

    @Override
    public LocaleSettings localeSettings() {
      // Scoped: the same LocaleSettings object that is injected into activities.
      return provideLocaleSettingsProvider.get();
    }

    @Override
    public void inject(CheckForUpdateService service) {
      // Each public inject overload forwards to a private helper that sets the members and returns
      // the instance; the return value is not used here.
      injectCheckForUpdateService(service);
    }

    @Override
    public void inject(DownloadUpdateScreen screen) {
      injectDownloadUpdateScreen(screen);
    }

    @Override
    public void inject(ProgressiveDownloadFileService service) {
      injectProgressiveDownloadFileService(service);
    }

    @Override
    public void inject(AccountTransactionsActivity activity) {
      injectAccountTransactionsActivity(activity);
    }

    @Override
    public void inject(LiveBetNotificationLayout layout) {
      injectLiveBetNotificationLayout(layout);
    }

    @Override
    public void inject(TicketsOverviewActivity activity) {
      injectTicketsOverviewActivity(activity);
    }

    @Override
    public void inject(DatePickerActivity activity) {
      injectDatePickerActivity(activity);
    }

    @Override
    public void inject(RootActivity activity) {
      injectRootActivity(activity);
    }

    @Override
    public void inject(ExternalImageView view) {
      injectExternalImageView(view);
    }

    @Override
    public void inject(UploadDocumentActivity activity) {
      injectUploadDocumentActivity(activity);
    }

    @Override
    public void inject(CommonAccountActivity activity) {
      injectCommonAccountActivity(activity);
    }

    /**
     * Sets three members: the shared config update feature and new state and settings features.
     */
    private CheckForUpdateService injectCheckForUpdateService(CheckForUpdateService instance) {
      CheckForUpdateService_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      CheckForUpdateService_MembersInjector.injectApplicationStateFeature(instance, applicationStateFeature());
      CheckForUpdateService_MembersInjector.injectApplicationSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Sets the five members shared with RootActivity before the screen's own presenter, in the
     * same order as the other activity helpers, so the base members are already set when the
     * presenter is assigned.
     */
    private DownloadUpdateScreen injectDownloadUpdateScreen(DownloadUpdateScreen instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, providePreferenceWrapperProvider.get());
      RootActivity_MembersInjector.injectLocaleSettings(instance, provideLocaleSettingsProvider.get());
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      // Each injection builds a new presenter; see downloadUpdatePresenter for which parts are
      // shared.
      DownloadUpdateScreen_MembersInjector.injectPresenter(instance, downloadUpdatePresenter());
      return instance;
    }

    private ProgressiveDownloadFileService injectProgressiveDownloadFileService(ProgressiveDownloadFileService instance) {
      // The service gets the same scoped DownloadUpdateFeature that every DownloadUpdatePresenter
      // receives, along with the shared config update feature.
      ProgressiveDownloadFileService_MembersInjector.injectDownloadFeature(instance, downloadUpdateFeatureProvider.get());
      ProgressiveDownloadFileService_MembersInjector.injectUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      // Error report and state features are new for each service injection.
      ProgressiveDownloadFileService_MembersInjector.injectErrorReportFeature(instance, errorReportFeature());
      ProgressiveDownloadFileService_MembersInjector.injectApplicationStateFeature(instance, applicationStateFeature());
      return instance;
    }

    private AccountTransactionsActivity injectAccountTransactionsActivity(
        AccountTransactionsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, providePreferenceWrapperProvider.get());
      RootActivity_MembersInjector.injectLocaleSettings(instance, provideLocaleSettingsProvider.get());
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      AccountTransactionsActivity_MembersInjector.injectPresenter(instance, accountTransactionsPresenter());
      return instance;
    }

    private LiveBetNotificationLayout injectLiveBetNotificationLayout(
        LiveBetNotificationLayout instance) {
      // The only member this layout receives is a new MoneyInputFormat.
      LiveBetNotificationLayout_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      return instance;
    }

    private TicketsOverviewActivity injectTicketsOverviewActivity(TicketsOverviewActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, providePreferenceWrapperProvider.get());
      RootActivity_MembersInjector.injectLocaleSettings(instance, provideLocaleSettingsProvider.get());
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      // The presenter is new per injection and holds its own AccountTransactionsFeature.
      TicketsOverviewActivity_MembersInjector.injectPresenter(instance, ticketOverviewPresenter());
      return instance;
    }

    private DatePickerActivity injectDatePickerActivity(DatePickerActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, providePreferenceWrapperProvider.get());
      RootActivity_MembersInjector.injectLocaleSettings(instance, provideLocaleSettingsProvider.get());
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      // Where the other activities get a presenter, the date picker gets a new
      // ApplicationSettingsFeature directly.
      DatePickerActivity_MembersInjector.injectFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * The base set of five members. The subclass helpers repeat these calls rather than calling
     * this method, so any change to what RootActivity receives has to be made in every helper that
     * sets them.
     */
    private RootActivity injectRootActivity(RootActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, providePreferenceWrapperProvider.get());
      RootActivity_MembersInjector.injectLocaleSettings(instance, provideLocaleSettingsProvider.get());
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      return instance;
    }

    private ExternalImageView injectExternalImageView(ExternalImageView instance) {
      // A new DrawablesRepository is built for each view, together with a new data provider and
      // wrapper.
      ExternalImageView_MembersInjector.injectRepository(instance, drawablesRepository());
      return instance;
    }

    private UploadDocumentActivity injectUploadDocumentActivity(UploadDocumentActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, providePreferenceWrapperProvider.get());
      RootActivity_MembersInjector.injectLocaleSettings(instance, provideLocaleSettingsProvider.get());
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      // Each injection creates a new presenter and RegisterFeature over the shared UserRepository.
      UploadDocumentActivity_MembersInjector.injectPresenter(instance, uploadDocumentPresenter());
      return instance;
    }

    private CommonAccountActivity injectCommonAccountActivity(CommonAccountActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, providePreferenceWrapperProvider.get());
      RootActivity_MembersInjector.injectLocaleSettings(instance, provideLocaleSettingsProvider.get());
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, moneyInputFormat());
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, provideConfigUpdateFeatureProvider.get());
      // Each injection creates a new presenter and BalanceFeature over the shared user and casino
      // repositories.
      CommonAccountActivity_MembersInjector.injectPresenter(instance, commonAccountPresenter());
      return instance;
    }
  }
}
