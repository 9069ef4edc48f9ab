/*
 * Builds the data layer's providers and repositories on demand and hands them out through
 * properties and getter methods. Every dependency except the SQLite handle is a Kotlin lazy
 * property, so nothing is built until first read, and each is built once. Network access,
 * preferences, credentials and market config come from the injected ServiceContainer. The market's
 * groupationId picks the money format and the tax rules. One shared UserDataProvider and one
 * writable database handle run through most of the graph, so reading a repository can first
 * construct the whole chain of providers under it.
 */
package com.cydedor.common_data.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.cydedor.common_data.settings.ApplicationSettingsLoader
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.cache.LiveBetJackpotCache
import com.cydedor.data.cache.LiveBetMatchCache
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache
import com.cydedor.data.context.ParentContext
import com.cydedor.data.database.WolfgangDatabase
import com.cydedor.data.database.entities.CasinoTransactionSqlProvider
import com.cydedor.data.database.entities.DraftTicketSqlProvider
import com.cydedor.data.database.entities.FastTicketSqlProvider
import com.cydedor.data.database.entities.FavouriteLiveMatchesSqlProvider
import com.cydedor.data.database.entities.FavouriteLottoCombinationsSqlProvider
import com.cydedor.data.database.entities.FavouriteSportMatchesSqlProvider
import com.cydedor.data.database.entities.LottoSqlProvider
import com.cydedor.data.database.entities.LottoTicketsSqlProvider
import com.cydedor.data.database.entities.MatchSqlProvider
import com.cydedor.data.database.entities.ScannedLottoTicketsSqlProvider
import com.cydedor.data.database.entities.ScannedTicketsSqlProvider
import com.cydedor.data.database.entities.SportTicketsSqlProvider
import com.cydedor.data.database.entities.TransactionSqlProvider
import com.cydedor.data.database.entities.VirtualTicketsSqlProvider
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.repository.entities.ApplicationConfigRepository
import com.cydedor.data.repository.entities.LiveBetJackpotRepository
import com.cydedor.data.repository.entities.LottoRepository
import com.cydedor.data.repository.entities.LottoTicketRepository
import com.cydedor.data.repository.entities.Lucky6Repository
import com.cydedor.data.repository.entities.MatchRepository
import com.cydedor.data.repository.entities.TicketCalculationRepository
import com.cydedor.data.repository.entities.TicketLimitsRepository
import com.cydedor.data.repository.entities.UserRepository
import com.cydedor.data.repository.entities.VirtualRepository
import com.cydedor.data.repository.entities.VirtualTicketsRepository
import com.cydedor.data.repository.implementations.ApplicationConfigRepositoryImpl
import com.cydedor.data.repository.implementations.BonusRepositoryImpl
import com.cydedor.data.repository.implementations.FavoritesRepositoryImpl
import com.cydedor.data.repository.implementations.LiveBetJackpotRepositoryImpl
import com.cydedor.data.repository.implementations.LiveCashoutRepositoryImpl
import com.cydedor.data.repository.implementations.LiveMatchRepositoryImpl
import com.cydedor.data.repository.implementations.LottoRepositoryImpl
import com.cydedor.data.repository.implementations.LottoTicketRepositoryImpl
import com.cydedor.data.repository.implementations.Lucky6RepositoryImpl
import com.cydedor.data.repository.implementations.MatchRepositoryImpl
import com.cydedor.data.repository.implementations.MoneyRepositoryImpl
import com.cydedor.data.repository.implementations.ScannedTicketsRepositoryImpl
import com.cydedor.data.repository.implementations.SportBetTicketRepositoryImpl
import com.cydedor.data.repository.implementations.TicketCalculationRepositoryImpl
import com.cydedor.data.repository.implementations.TicketLimitsRepositoryImpl
import com.cydedor.data.repository.implementations.UserDataRepositoryImpl
import com.cydedor.data.repository.implementations.UserRepositoryImpl
import com.cydedor.data.repository.implementations.VirtualRepositoryImpl
import com.cydedor.data.repository.implementations.VirtualTicketsRepositoryImpl
import com.cydedor.data.repository.sources.LottoSourceStrategy
import com.cydedor.data.repository.sources.entities.AccountDataProvider
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider
import com.cydedor.data.repository.sources.entities.BonusDataProvider
import com.cydedor.data.repository.sources.entities.CasinoDataProvider
import com.cydedor.data.repository.sources.entities.FastTicketDataProvider
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider
import com.cydedor.data.repository.sources.entities.LiveBetJackpotProvider
import com.cydedor.data.repository.sources.entities.LiveCashoutProvider
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider
import com.cydedor.data.repository.sources.entities.LottoDataProvider
import com.cydedor.data.repository.sources.entities.LottoTicketDataProvider
import com.cydedor.data.repository.sources.entities.Lucky6DataProvider
import com.cydedor.data.repository.sources.entities.MatchDataProvider
import com.cydedor.data.repository.sources.entities.ModuleUpdateProvider
import com.cydedor.data.repository.sources.entities.MoneyDataProvider
import com.cydedor.data.repository.sources.entities.PredefinedTicketsDataProvider
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider
import com.cydedor.data.repository.sources.entities.SportBetTicketDataProvider
import com.cydedor.data.repository.sources.entities.TicketsDataProvider
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider
import com.cydedor.data.repository.sources.entities.UserDataProvider
import com.cydedor.data.repository.sources.entities.VirtualDataProvider
import com.cydedor.data.repository.sources.entities.VirtualTicketsDataProvider
import com.cydedor.data.support.MoneyInputFormat
import com.cydedor.data.ticket.TicketCalculator
import com.cydedor.data.ticket.rules.BosnaTaxOutRule
import com.cydedor.data.ticket.rules.FBihTaxInRule
import com.cydedor.data.ticket.rules.FBihTaxOutRule
import com.cydedor.data.ticket.rules.GermaniaTaxInRule
import com.cydedor.data.ticket.rules.GermaniaTaxOutRule
import com.cydedor.data.ticket.rules.MacedoniaTaxOutRule
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule
import com.cydedor.data.ticket.rules.TaxInRule
import com.cydedor.data.ticket.rules.TaxOutRule
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule

/**
 * Holds no state of its own beyond the database handle and the lazy cells. The context parameter
 * is not stored as a property, but the lazy initializers of lottoDataProvider and commonSettings
 * capture it until they first run.
 */
class DependencyContainer(
        context: Context,

        private val httpInjector: ServiceContainer
) {

    /**
     * Market groupations 10 and 13 use the default format and every other id uses the factory's
     * alternative instance. For example, id 13 gets getDefaultInstance() and id 8 gets
     * getMozzartInstance().
     */
    val moneyInputFormat: MoneyInputFormat by lazy {
        when (httpInjector.marketConfig.groupationId) {
            10, 13 -> MoneyInputFormat.getDefaultInstance();
            else -> MoneyInputFormat.getMozzartInstance()
        }
    }

    /**
     * Opened eagerly at construction, unlike everything else, so building the container already
     * creates or upgrades the database. Every SQL provider below receives this same handle.
     */
    private val database: SQLiteDatabase = WolfgangDatabase(context).writableDatabase

    /**
     * Single instance passed into most data providers and repositories here, so they all see the
     * same user and session state.
     */
    val userDataProvider: UserDataProvider by lazy {
        UserDataProvider(
            httpInjector.preferences,
            httpInjector.externalApiWrapper,
            httpInjector.credentialStorage,
            httpInjector.marketConfig
        )
    }

    private val casinoDataProvider: CasinoDataProvider by lazy {
        CasinoDataProvider(httpInjector.externalApiWrapper, userDataProvider)
    }

    /**
     * This is one of the two places that use the constructor context, wrapped in ParentContext for
     * the lotto source strategy. Its SQL provider gets a fresh ObjectParser but the shared
     * database.
     */
    val lottoDataProvider: LottoDataProvider by lazy {
        LottoDataProvider(
                LottoSourceStrategy(ParentContext(context)),
                userDataProvider,
                httpInjector.externalApiWrapper,
                LottoSqlProvider(database, ObjectParser()),
                httpInjector.marketConfig,
                httpInjector.preferences
        )
    }

    val liveCashoutProvider: LiveCashoutProvider by lazy {
        LiveCashoutProvider(httpInjector.externalApiWrapper)
    }

    /**
     * Has no declared type, so its type is inferred as LocaleSettings from the initializer.
     */
    val commonSettings by lazy {
        LocaleSettings(context, httpInjector.preferences)
    }

    /**
     * Regular and casino transaction tables are read through two separate SQL providers over the
     * one shared handle. Each has its own ObjectParser instance.
     */
    val transactionsDataProvider: TransactionsDataProvider by lazy {
        TransactionsDataProvider(
                httpInjector.externalApiWrapper,
                TransactionSqlProvider( database, ObjectParser()),
                CasinoTransactionSqlProvider(database, ObjectParser()),
                httpInjector.defaultSourceStrategy,
                userDataProvider
        )
    }

    /**
     * Gets its own new match and priority-odds caches. These are distinct objects from the ones
     * given to matchDataProvider, so the two providers do not share cached live data.
     */
    val liveMatchDataProvider: LiveMatchDataProvider by lazy {
        LiveMatchDataProvider(
                httpInjector.externalApiWrapper,
                httpInjector.sportOfferSourceStrategy,
                LiveBetMatchCache(),
                userDataProvider,
                LiveBetMatchPriorityOddsCache(),
                httpInjector.preferences
        )
    }

    /**
     * FastTicketSqlProvider takes the parser first and the database second, the reverse of most
     * SQL providers here.
     */
    val fastTicketDataProvider: FastTicketDataProvider by lazy {
        FastTicketDataProvider(
                FastTicketSqlProvider(ObjectParser(), database),
                httpInjector.externalApiWrapper
        )
    }

    /**
     * Wraps four ticket tables (sport, lotto, virtual, draft) over the shared handle. Reading
     * ticketsDataProvider, directly or through userDataRepositoryImpl or lucky6RepositoryImpl,
     * builds all four.
     */
    val ticketsDataProvider: TicketsDataProvider by lazy {
        TicketsDataProvider(
                httpInjector.externalApiWrapper,
                SportTicketsSqlProvider(database, ObjectParser()),
                LottoTicketsSqlProvider(database, ObjectParser()),
                VirtualTicketsSqlProvider(database, ObjectParser()),
                DraftTicketSqlProvider(database, ObjectParser()),
                httpInjector.defaultSourceStrategy,
                userDataProvider,
                httpInjector.marketConfig
        )
    }

    val predefinedTicketsDataProvider: PredefinedTicketsDataProvider by lazy {
        PredefinedTicketsDataProvider(
            httpInjector.defaultSourceStrategy,
            httpInjector.externalApiWrapper,
            userDataProvider,
            httpInjector.marketConfig,
            httpInjector.preferences
        )
    }

    private val virtualDataProvider: VirtualDataProvider by lazy {
        VirtualDataProvider(
                httpInjector.externalApiWrapper
        )
    }

    val applicationSettingsProvider: ApplicationSettingsProvider  by lazy {
        ApplicationSettingsProvider(httpInjector.preferences)
    }

    /**
     * Shares the user provider, so building it also builds userDataProvider if it has not been
     * read yet.
     */
    val moduleUpdateProvider: ModuleUpdateProvider by lazy {
        ModuleUpdateProvider(
                httpInjector.externalApiWrapper,
                userDataProvider
        )
    }

    /**
     * Combines module-update and stored-settings sources. appSettings and
     * getApplicationConfigRepository() both resolve to this one instance.
     */
    private val applicationConfigRepository: ApplicationConfigRepositoryImpl by lazy {
        ApplicationConfigRepositoryImpl(
                moduleUpdateProvider,
                applicationSettingsProvider
        )
    }

    /**
     * The first read builds the chain ApplicationConfigRepositoryImpl, then ModuleUpdateProvider
     * and ApplicationSettingsProvider.
     */
    val appSettings: ApplicationSettingsLoader by lazy {
        ApplicationSettingsLoader(applicationConfigRepository)
    }

    /**
     * Construction forces ticketsDataProvider, transactionsDataProvider and
     * fastTicketDataProvider. The first access can therefore build six SQL providers at once.
     */
    private val userDataRepositoryImpl: UserDataRepositoryImpl by lazy {
        UserDataRepositoryImpl(
                ticketsDataProvider,
                transactionsDataProvider,
                fastTicketDataProvider,
                applicationSettingsProvider,
                httpInjector.preferences
        )
    }

    private val userRepositoryImpl: UserRepositoryImpl by lazy {
        UserRepositoryImpl(
            userDataProvider,
            httpInjector.marketConfig
        )
    }

    val liveBetJackpotProvider: LiveBetJackpotProvider by lazy {
        LiveBetJackpotProvider(
                httpInjector.externalApiWrapper,
                LiveBetJackpotCache()
        )
    }

    private val liveBetJackpotRepositoryImpl: LiveBetJackpotRepositoryImpl by lazy {
        LiveBetJackpotRepositoryImpl(
                liveBetJackpotProvider,
                userDataProvider
        )
    }

    private val liveMatchRepositoryImpl: LiveMatchRepositoryImpl by lazy {
        LiveMatchRepositoryImpl(liveMatchDataProvider)
    }

    private val virtualRepositoryImpl: VirtualRepositoryImpl by lazy {
        VirtualRepositoryImpl(virtualDataProvider)
    }

    /**
     * Exposed publicly and also handed to matchDataProvider, so outside callers and the provider
     * work on the same instance.
     */
    val matchSqlProvider: MatchSqlProvider by lazy {
        MatchSqlProvider(database, ObjectParser())
    }

    /**
     * Receives both the default and the sport-offer source strategies. Its live caches are created
     * here and are not the ones held by liveMatchDataProvider.
     */
    val matchDataProvider: MatchDataProvider by lazy {
        MatchDataProvider(
                httpInjector.defaultSourceStrategy,
                httpInjector.sportOfferSourceStrategy,
                httpInjector.externalApiWrapper,
                matchSqlProvider,
                LiveBetMatchCache(),
                LiveBetMatchPriorityOddsCache(),
                httpInjector.preferences)
    }

    private val matchRepositoryImpl: MatchRepositoryImpl by lazy {
        MatchRepositoryImpl(matchDataProvider)
    }

    val accountDataProvider: AccountDataProvider by lazy {
        AccountDataProvider(
                httpInjector.externalApiWrapper
        )
    }

    val bonusDataProvider: BonusDataProvider by lazy {
        BonusDataProvider(
            httpInjector.externalApiWrapper,
            userDataProvider
        )
    }

    /**
     * Chosen once by groupationId: 8, 6, 2 and 16 get country-specific rules and any other id gets
     * the base TaxOutRule. Later changes to marketConfig do not affect an instance that has
     * already been built.
     */
    val taxOutRule: TaxOutRule by lazy {
        when(httpInjector.marketConfig.groupationId) {
            8 -> GermaniaTaxOutRule()
            6 -> BosnaTaxOutRule()
            2 -> MacedoniaTaxOutRule()
            16 -> FBihTaxOutRule()
            else -> TaxOutRule()
        }
    }

    /**
     * Only 8 and 16 have their own inbound rule. For example, id 6 pairs BosnaTaxOutRule with the
     * base TaxInRule, and id 2 likewise pairs MacedoniaTaxOutRule with it.
     */
    val taxInRule: TaxInRule by lazy {
        when(httpInjector.marketConfig.groupationId) {
            8 -> GermaniaTaxInRule()
            16 -> FBihTaxInRule()
            else -> TaxInRule()
        }
    }

    /**
     * Backs taxAndBonusCalculationRule and is also returned by getTicketCalculationRepository(),
     * so both share one instance.
     */
    private val ticketCalculationRepositoryImpl: TicketCalculationRepositoryImpl by lazy {
        TicketCalculationRepositoryImpl(
                httpInjector.externalApiWrapper,
                httpInjector.marketConfig,
                ObjectParser(),
                httpInjector.preferences
        )
    }

    val taxAndBonusCalculationRule: TaxAndBonusCalculationRule by lazy {
        TaxAndBonusCalculationRule(ticketCalculationRepositoryImpl)
    }

    /**
     * Refers to ticketLimitsRepositoryImpl, which is declared below. This works because both are
     * lazy and resolve on first read. The settings value is read once, when this rule is built,
     * and is passed in as it was at that moment.
     */
    val ticketPayoutLimitRule: TicketPayoutLimitRule by lazy {
        TicketPayoutLimitRule(ticketLimitsRepositoryImpl, applicationSettingsProvider?.settings)
    }

    private val ticketLimitsRepositoryImpl: TicketLimitsRepositoryImpl by lazy {
        TicketLimitsRepositoryImpl(
                httpInjector.externalApiWrapper,
                httpInjector.marketConfig
        )
    }

    /**
     * First use builds both rules and their repositories. The calculator therefore shares its
     * repository instances with the getters for ticket calculation and ticket limits.
     */
    val ticketCalculator: TicketCalculator by lazy {
        TicketCalculator(taxAndBonusCalculationRule, ticketPayoutLimitRule)
    }

    val virtualTicketsDataProvider: VirtualTicketsDataProvider by lazy {
        VirtualTicketsDataProvider(httpInjector.externalApiWrapper)
    }

    /**
     * Shares the user provider with the other repositories, so all ticket repositories act for the
     * same user state.
     */
    private val virtualTicketsRepositoryImpl: VirtualTicketsRepositoryImpl by lazy {
        VirtualTicketsRepositoryImpl(
                userDataProvider,
                virtualTicketsDataProvider
        )
    }

    val lottoTicketDataProvider: LottoTicketDataProvider by lazy {
        LottoTicketDataProvider(
                httpInjector.externalApiWrapper,
                userDataProvider
        )
    }

    private val lottoTicketRepositoryImpl: LottoTicketRepositoryImpl by lazy {
        LottoTicketRepositoryImpl(
                lottoTicketDataProvider,
                userDataProvider
        )
    }

    val lucky6DataProvider: Lucky6DataProvider by lazy {
        Lucky6DataProvider(
                httpInjector.externalApiWrapper,
                httpInjector.preferences
        )
    }

    /**
     * Depends on ticketsDataProvider as well as its own provider, so first access also builds the
     * four ticket SQL providers.
     */
    private val lucky6RepositoryImpl: Lucky6RepositoryImpl by lazy {
        Lucky6RepositoryImpl(
                lucky6DataProvider,
                ticketsDataProvider,
                userDataProvider
        )
    }

    val sportBetTicketDataProvider: SportBetTicketDataProvider by lazy {
        SportBetTicketDataProvider(
                httpInjector.externalApiWrapper
        )
    }

    private val sportBetTicketRepositoryImpl: SportBetTicketRepositoryImpl by lazy {
        SportBetTicketRepositoryImpl(
                sportBetTicketDataProvider,
                userDataProvider
        )
    }

    /**
     * Builds its data provider inline, so that provider exists only inside this repository and
     * cannot be reached from the container. Regular and lotto scanned tickets use separate SQL
     * providers on the shared handle.
     */
    private val scannedTicketsRepositoryImpl: ScannedTicketsRepositoryImpl by lazy {
        ScannedTicketsRepositoryImpl(
                ScannedTicketsDataProvider(
                        httpInjector.defaultSourceStrategy,
                        httpInjector.externalApiWrapper,
                        ScannedTicketsSqlProvider(ObjectParser(), database),
                        ScannedLottoTicketsSqlProvider(ObjectParser(), database),
                        httpInjector.marketConfig
                )
        )
    }

    private val lottoRepositoryImpl: LottoRepositoryImpl by lazy {
        LottoRepositoryImpl(lottoDataProvider)
    }

    private val liveCashoutRepositoryImpl: LiveCashoutRepositoryImpl by lazy {
        LiveCashoutRepositoryImpl(
                liveCashoutProvider,
                userDataProvider
        )
    }

    /**
     * Takes only the database, with no parser, unlike most SQL providers here.
     */
    val favouriteLiveMatchesSqlProvider: FavouriteLiveMatchesSqlProvider by lazy {
        FavouriteLiveMatchesSqlProvider(database)
    }

    val favouriteLiveMatchesDataProvider: FavouriteLiveMatchesDataProvider by lazy {
        FavouriteLiveMatchesDataProvider(favouriteLiveMatchesSqlProvider)
    }

    val favouriteSportMatchesSqlProvider: FavouriteSportMatchesSqlProvider by lazy {
        FavouriteSportMatchesSqlProvider(database)
    }

    /**
     * Unlike the two favourite-match providers, this one also takes an ObjectParser.
     */
    val favouriteLottoCombinationsSqlProvider: FavouriteLottoCombinationsSqlProvider by lazy {
        FavouriteLottoCombinationsSqlProvider(ObjectParser(), database)
    }

    val favouriteSportMatchesDataProvider: FavouriteSportMatchesDataProvider by lazy {
        FavouriteSportMatchesDataProvider(favouriteSportMatchesSqlProvider)
    }

    val favouriteLottoCombinationsDataProvider: FavouriteLottoCombinationsDataProvider by lazy {
        FavouriteLottoCombinationsDataProvider(favouriteLottoCombinationsSqlProvider)
    }

    /**
     * Joins the network wrapper with the three local favourites sources (live, sport, lotto) and
     * the user provider.
     */
    private val favoritesRepositoryImpl: FavoritesRepositoryImpl by lazy {
        FavoritesRepositoryImpl(
                httpInjector.externalApiWrapper,
                favouriteLiveMatchesDataProvider,
                favouriteSportMatchesDataProvider,
                favouriteLottoCombinationsDataProvider,
                userDataProvider
        )
    }

    private val bonusRepositoryImpl: BonusRepositoryImpl by lazy {
        BonusRepositoryImpl(
                bonusDataProvider,
                userDataProvider
        )
    }

    val moneyDataProvider: MoneyDataProvider by lazy {
        MoneyDataProvider(
                httpInjector.externalApiWrapper
        )
    }

    /**
     * Takes the market config in addition to the money provider and the shared user provider.
     */
    private val moneyRepositoryImpl: MoneyRepositoryImpl by lazy {
        MoneyRepositoryImpl(
            moneyDataProvider,
            userDataProvider,
            httpInjector.marketConfig
        )
    }

    // Getters

    fun getHttpInjector(): ServiceContainer {
        // Gives callers the same ServiceContainer this graph was built from, so they can reach its
        // network and preference objects.
        return httpInjector
    }

    /**
     * Returns the concrete type rather than an interface, like getLiveMatchRepository,
     * getUserDataRepository and getFavoritesRepository.
     */
    fun getLiveCashoutRepository(): LiveCashoutRepositoryImpl {
        return liveCashoutRepositoryImpl
    }

    fun getLiveMatchRepository(): LiveMatchRepositoryImpl {
        return liveMatchRepositoryImpl
    }

    /**
     * Each getter returns the lazily held instance. The first call builds it and later calls
     * return the same object.
     */
    fun getLiveBetJackpotRepository(): LiveBetJackpotRepository {
        return liveBetJackpotRepositoryImpl
    }

    fun getLottoRepository(): LottoRepository {
        return lottoRepositoryImpl
    }

    fun getLottoTicketRepository(): LottoTicketRepository {
        return lottoTicketRepositoryImpl
    }

    fun getLucky6Repository(): Lucky6Repository {
        return lucky6RepositoryImpl
    }

    fun getMatchRepository(): MatchRepository {
        return matchRepositoryImpl
    }

    /**
     * The same object that taxAndBonusCalculationRule and ticketCalculator use.
     */
    fun getTicketCalculationRepository(): TicketCalculationRepository {
        return ticketCalculationRepositoryImpl
    }

    /**
     * The same object that ticketPayoutLimitRule received.
     */
    fun getTicketLimitsRepository(): TicketLimitsRepository {
        return ticketLimitsRepositoryImpl
    }

    fun getUserDataRepository(): UserDataRepositoryImpl {
        return userDataRepositoryImpl
    }

    fun getUserRepository(): UserRepository {
        return userRepositoryImpl
    }

    fun getVirtualRepository(): VirtualRepository {
        return virtualRepositoryImpl
    }

    fun getVirtualTicketsRepository(): VirtualTicketsRepository {
        return virtualTicketsRepositoryImpl
    }

    /**
     * Exposed as the interface type, while the property itself is typed as the implementation.
     */
    fun getApplicationConfigRepository(): ApplicationConfigRepository {
        return applicationConfigRepository
    }

    /**
     * The first call builds all three favourites SQL and data providers through the repository's
     * constructor arguments.
     */
    fun getFavoritesRepository(): FavoritesRepositoryImpl {
        return favoritesRepositoryImpl
    }
}
