/*
 * Drives the live-betting screens. It polls the live offer on a repeating tick, keeps one
 * immutable LiveViewState in a StateFlow, and passes ticket, favourite, market and stream actions
 * to injected features and repositories. The tick feeds one of two pipelines at a time: the list
 * pipeline started in init, or a detail pipeline for one opened match, and updateOpenedLiveMatchId
 * switches between them. Every fetch goes through processMatches, which filters, sorts and diffs
 * the matches, then stores them in the repository's memory layer. The draft ticket lives in
 * liveBetDraftTicketFeature and is copied into the state after each change, while payment runs
 * through an Rx chain whose outcome becomes an inline notification.
 */
package com.cydedor.livebet

import com.cydedor.commonui.ui.screens.livebet.SortOrder
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.settings.ApplicationSettingsLoader
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotificationText
import com.cydedor.commonui.ui.scaffold.JackpotNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.screens.livebet.MatchDetailContentType
import com.cydedor.commonui.ui.screens.livebet.MatchDetailHeader
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.entities.LiveBetJackpotRepository
import com.cydedor.data.repository.entities.LiveMatchRepository
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetConfigData
import com.cydedor.data.repository.sources.DataSourceLayer
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria
import com.cydedor.data.support.Dump
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.support.MoneyInputFormat
import com.cydedor.data.ticket.TicketCalculator
import com.cydedor.data.usecase.analytics.LogTicketPayinParams
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase
import com.cydedor.data.usecase.remoteConfig.GetLiveBetConfigUseCase
import com.cydedor.data.usecase.user.ObserveUserDataUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.dto.AcceptanceCheck
import com.cydedor.dto.PerformStreamTokenResponse
import com.cydedor.dto.TicketPayInResponse
import com.cydedor.dto.livebet.LiveStreamResponse
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.LiveBetPaymentNotAllowedException
import com.cydedor.exceptions.TicketPaymentNotAcceptedException
import com.cydedor.exceptions.TicketPaymentPendingException
import com.cydedor.livebet.details.LiveStreamAuthFeature
import com.cydedor.livebet.offer.features.LiveBetChange
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature
import com.cydedor.livebet.offer.features.LiveBetFavouritesFeature
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature
import com.cydedor.livebet.offer.models.LiveBetRow
import com.cydedor.livebet.offer.models.LiveBetSportComparator
import com.cydedor.livebet.rx.ErrorLoggingSubscriber
import com.cydedor.models.livebet.LiveBetJackpotResponse
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.SportItem
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * coroutineContext is where the tick flow and the offer pipeline run, and ioDispatcher only goes
 * to BaseViewModel; the fetch steps switch to Dispatchers.IO themselves with withContext.
 */
class LiveBetViewModel(
    internal val applicationSettingsFeature: ApplicationSettingsLoader,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    internal val liveMatchRepository: LiveMatchRepository,
    internal val liveBetJackpotRepository: LiveBetJackpotRepository,
    internal val liveBetValuesDiffFeature: LiveBetValuesDiffFeature,
    internal val liveBetDraftTicketFeature: LiveBetDraftTicketFeature,
    private val liveBetPaymentFeature: LiveBetPaymentFeature,
    val liveStreamAuthFeature: LiveStreamAuthFeature,
    val liveBetFavouritesFeature: LiveBetFavouritesFeature,
    internal val localeSettings: LocaleSettings,
    private val moneyInputFormat: MoneyInputFormat,
    val ticketCalculator: TicketCalculator,
    private val marketConfig: MarketConfig,
    private val coroutineContext: CoroutineContext,
    internal val sessionExpiredUseCase: SessionExpiredUseCase,
    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    private val getLiveBetConfigUseCase: GetLiveBetConfigUseCase,
    private val observeCashoutTicketsUseCase: ObserveCashoutTicketsUseCase,
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(ioDispatcher) {

    /**
     * Initializers and init blocks run in declaration order, so this runs before the state below
     * reads liveBetDraftTicket; the feature already has its calculator by then.
     */
    init {
        liveBetDraftTicketFeature.setTicketCalculator(ticketCalculator)
    }

    /**
     * The single source of UI state. Every change goes through update with copy, so collectors
     * always see whole snapshots. draftTicket and ticketSize are read again from
     * liveBetDraftTicketFeature after each call that changes the ticket.
     */
    internal val _liveViewState: MutableStateFlow<LiveViewState> =
        MutableStateFlow(LiveViewState(draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket))
    val liveViewState: StateFlow<LiveViewState>
        get() = _liveViewState
    private val _liveBetConfigState: MutableStateFlow<LiveBetConfigData> =
        MutableStateFlow(LiveBetConfigData())
    val liveBetConfigState: StateFlow<LiveBetConfigData>
        get() = _liveBetConfigState
    /**
     * Has no replay and no buffer. With no collector, an emitted tick is dropped; with a
     * collector, emit suspends until the tick is delivered.
     */
    internal val liveOfferRefreshInterval: MutableSharedFlow<Int> = MutableSharedFlow()
    /**
     * Read once per refresh in startOffer, where it chooses widget mode (at most ten matches of
     * the configured widget games) or the full offer.
     */
    internal val homeWidgetVisibility: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * A single mutable request spec shared by both pipelines. normalLiveBetMatches switches it to
     * the API layer and fills its payload, and processMatches switches it back to MEMORY to store
     * each match.
     */
    internal val matchCriteria = LiveBetMatchCriteria().setLayer(DataSourceLayer.MEMORY)
    /**
     * Emits only when the opened id really changes. startOffer maps each value to a tick, so
     * opening or closing a match starts a list fetch at once.
     */
    private val openedMatchFlow = _liveViewState.map { it.openedMatchId }.distinctUntilChanged()

    /**
     * Ids the screen reports as visible. normalLiveBetMatches narrows its request to them when the
     * set is non-empty. Both sets are cleared by clear and whenever the opened match changes.
     */
    internal val _visibleMatchIds = MutableStateFlow<Set<Long>>(emptySet())
    private val visibleMatchIds: StateFlow<Set<Long>> = _visibleMatchIds
    private val _visibleGameIds = MutableStateFlow<Set<Long>>(emptySet())
    private val visibleGameIds: StateFlow<Set<Long>> = _visibleGameIds

    // emits a tick right away and then again after every refresh interval
    private val observerFlowForLifecycleAndInterval = flow {
        // The loop ends only when the collector is cancelled. Each pass reads defaultInterval
        // again, so a changed setting takes effect on the next wait.
        while (true) {
            emit(1)
            delay(defaultInterval())
        }
    }.flowOn(coroutineContext)

    /**
     * Null until a stream URL arrives. It is reset by clearSubscription and by a successful token
     * authentication.
     */
    private val _streamUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val streamUrl: StateFlow<String?>
        get() = _streamUrl

    /**
     * Holds the last stream token returned by performStreamAuthentication. Nothing in this class
     * resets it.
     */
    private val _token: MutableStateFlow<PerformStreamTokenResponse?> = MutableStateFlow(null)
    val token: StateFlow<PerformStreamTokenResponse?>
        get() = _token

    /**
     * Handles used to cancel the cashout collection, the detail pipeline and the list pipeline.
     * updateOpenedLiveMatchId cancels one pipeline before it starts the other.
     */
    private var cashoutJob: Job? = null
    private var detailJob: Job? = null
    private var listJob: Job? = null

    /**
     * clearSubscription disposes this handle and sets it back to null.
     */
    private var streamSubscription: Disposable? = null

    /**
     * Set only by observeUser: true while the user flow's latest value is non-null.
     */
    internal val _isLoggedIn: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean>
        get() = _isLoggedIn

    internal val _userId = MutableStateFlow<Int?>(null)
    val userId: StateFlow<Int?>
        get() = _userId

    /**
     * Runs in this order: config load, list pipeline start, user observation, then the ticket
     * change subscription. openedMatchFlow comes from a StateFlow and emits its current null at
     * once, so the list pipeline fetches right away, even before any interval tick is pushed.
     */
    init {
        loadConfig()
        // The new scope shares viewModelScope's Job, so the pipeline is cancelled together with
        // the ViewModel; its work runs on Dispatchers.IO.
        startListSubscription(CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO))
        observeUser()
        // Each change on the ticket is applied according to the acceptance setting. ACCEPT_ALL
        // applies every changed value, ACCEPT_HIGHER applies only the higher ones, and any other
        // setting applies nothing here. In all three cases the current ticket and its size are
        // published.
        liveBetDraftTicketFeature.observeForTicketChanges()
            .subscribe(object : ErrorLoggingSubscriber<LiveBetChange>() {
                override fun onNext(change: LiveBetChange) {
                    if (liveBetDraftTicketFeature.liveBetDraftTicket.acceptanceCheck == AcceptanceCheck.ACCEPT_ALL) {
                        liveBetDraftTicketFeature.updateTicketWithChangedValues()
                        _liveViewState.update {
                            it.copy(
                                draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                                ticketSize = liveBetDraftTicketFeature.ticketSize
                            )
                        }
                    } else if (liveBetDraftTicketFeature.liveBetDraftTicket.acceptanceCheck == AcceptanceCheck.ACCEPT_HIGHER) {
                        liveBetDraftTicketFeature.updateTicketWithChangedHigherValues()
                        _liveViewState.update {
                            it.copy(
                                draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                                ticketSize = liveBetDraftTicketFeature.ticketSize
                            )
                        }
                    } else {
                        _liveViewState.update {
                            it.copy(
                                draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                                ticketSize = liveBetDraftTicketFeature.ticketSize
                            )
                        }
                    }
                }

                // Only logs. By Rx rules an error ends the stream, so later ticket changes would
                // no longer reach the state.
                override fun onError(throwable: Throwable) {
                    Dump.error(throwable)
                }
            })
    }

    /**
     * Applies every pending change, including margins and bet stop, then publishes the ticket.
     * clearTicket runs only when the ticket is left with 0 rows. For example, 2 rows left means
     * the callback is skipped; 0 rows left means it runs.
     */
    fun acceptChanges(clearTicket: () -> Unit = {}) {
        liveBetDraftTicketFeature.updateTicketWithChangedValuesMarginsAndBetStop()
        _liveViewState.update {
            it.copy(
                draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                ticketSize = liveBetDraftTicketFeature.ticketSize
            )
        }
        if (liveBetDraftTicketFeature.ticketSize == 0)
            clearTicket()
    }

    /**
     * Emits exactly one list. It is empty when the jackpot feature is disabled; otherwise it holds
     * the fetched jackpots, or is empty if the fetch throws. Whatever was obtained is stored in
     * the repository before it is emitted, so a failed fetch stores an empty list.
     */
    internal fun activeJackpots(): Flow<List<LiveBetJackpotResponse>> = flow {
        if (!applicationSettingsFeature.settings.isLiveBetJackpotEnabled) {
            emit(emptyList())
            return@flow
        }
        val jackpots = withContext(Dispatchers.IO) {
            runCatching { liveBetJackpotRepository.getLiveBetJackpots(applicationSettingsFeature.settings.liveBetJackpotUrl) }
        }.getOrDefault(emptyList())
        liveBetJackpotRepository.storeJackpots(jackpots)
        emit(jackpots)
    }

    /**
     * Chooses the notification after a row was toggled, using the ticket as it is after the
     * toggle. For a jackpot row, it returns a new JackpotNotification when the ticket holds any
     * jackpot row and none is shown yet; otherwise it returns null, which clears the current
     * notification. For a non-jackpot row, it keeps the current notification. Example: a first
     * jackpot row added with no notification shown gives JackpotNotification, and toggling that
     * row again while it is shown gives null.
     */
    private fun checkForJackpotNotification(liveBetRow: LiveBetRow): TicketInlineNotification? {
        val currentNotification = _liveViewState.value.inlineTicketNotification
        val ticketRows = liveBetDraftTicketFeature.liveBetDraftTicket.liveBetRows
        val hasJackpot = ticketRows.any { it.isHasJackpot }
        return if (liveBetRow.isHasJackpot) {
            if (hasJackpot && currentNotification !is JackpotNotification) JackpotNotification() else null
        } else {
            currentNotification
        }
    }

    /**
     * Refresh period in milliseconds: the configured seconds when positive, otherwise 10. For
     * example, 5 gives 5000, and 0 or -3 gives 10000.
     */
    private fun defaultInterval() = (applicationSettingsFeature.settings.liveBetRefreshInterval.takeIf { it > 0 }
        ?: 10L) * 1000

    /**
     * Drops favourite ids that are missing from the current offer. When any were dropped, it saves
     * the shorter list under the given day (today when null) and publishes it. It returns whether
     * any favourite remains. Example: favourites [1,2,3] with offer ids {2,5} saves and shows [2],
     * then returns true.
     */
    private fun favouritesExistCurrently(date: String? = null): Boolean {
        val day = date ?: getTodayDate()
        val currentFavourites = _liveViewState.value.favorites
        val currentMatches = _liveViewState.value.offer
        val newFavourites = currentFavourites.filter { favourite ->
            currentMatches.find { match -> match.id == favourite } != null
        }
        if (newFavourites.size < currentFavourites.size) {
            liveBetFavouritesFeature.saveFavourites(newFavourites, day)
            _liveViewState.update {
                it.copy(favorites = newFavourites)
            }
        }
        return newFavourites.isNotEmpty()
    }

    fun getAcceptance() = liveBetDraftTicketFeature.liveBetDraftTicket.acceptanceCheck

    /**
     * Falls back to the fixed code when settings gives no currency.
     */
    fun getCurrency(): String {
        return applicationSettingsFeature.settings?.currency ?: "RSD"
    }

    /**
     * A locale language of ng or gh is reported as en; every other language code is returned as it
     * is.
     */
    internal fun getLocale(): String {
        return if (localeSettings.locale.language == "ng" || localeSettings.locale.language == "gh") {
            "en"
        } else {
            localeSettings.locale.language
        }
    }

    fun getMoneyInputFormat() = moneyInputFormat

    fun getLastToggleTimeStamp() = liveBetDraftTicketFeature.liveBetDraftTicket.lastMatchToggleStamp

    /**
     * The day key passed to the favourites feature on every read and write. It uses two-digit day,
     * month and year separated by slashes, in the device's default time zone.
     */
    private fun getTodayDate(): String {
        return SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(System.currentTimeMillis())
    }

    /**
     * Suspends as long as the caller's coroutine lives. It pushes a tick into
     * liveOfferRefreshInterval at once and again after every interval, and cancelling the caller
     * stops the polling. Before that, it records widget mode and sets LOADING only when there is
     * no offer yet, so a refresh over an existing offer shows no loader.
     */
    suspend fun initRefreshIntervalBasedOnLifecycle(homeWidgetOffer: Boolean = false) {
        homeWidgetVisibility.emit(homeWidgetOffer)
        if (_liveViewState.value.offer.isEmpty()) {
            _liveViewState.update {
                it.copy(
                    widgetState = WidgetState.LOADING,
                )
            }
        }

        // collect never returns, because the tick flow never completes.
        observerFlowForLifecycleAndInterval
            .onEach { liveOfferRefreshInterval.emit(it) }
            .collect { }
    }

    /**
     * Merges the stored default games into selectedMarket, but only for sports present in
     * offerBySport; values that don't parse as Int are skipped. Then, for every selected sport, it
     * finds the priority-odds container with a matching superGameId and passes it to the diff
     * feature. Example: stored {1:"12", 2:"x"}, with sports 1 and 2 on offer, sets sport 1 to 12
     * and leaves sport 2 unchanged.
     */
    private fun loadDefaultGames() {
        val games = liveMatchRepository.getDefaultGames()
        _liveViewState.update {
            val selectedGames = it.selectedMarket.toMutableMap()
            for (sport in it.offerBySport.keys) {
                games[sport]?.toIntOrNull()?.let { game ->
                    selectedGames[sport] = game
                }
            }
            for ((sport, game) in selectedGames) {
                val mainGame = _liveViewState.value.priorityOdds[sport]?.find { subGameContainer ->
                    subGameContainer.superGameId.toInt() == game
                }
                mainGame?.let { container ->
                    liveBetValuesDiffFeature.setSelectedGameForSport(sport.toLong(), container)
                }
            }
            it.copy(
                defaultGames = games,
                selectedMarket = selectedGames
            )
        }
    }

    /**
     * Replaces the saved detail games in state with the per-sport map read from the repository.
     */
    private fun loadSavedGames() {
        val games = liveMatchRepository.getDefaultDetailsGames()
        _liveViewState.update {
            it.copy(
                savedGames = games,
            )
        }
    }

    /**
     * Runs the analytics use case through BaseViewModel.execute, tagged as a live ticket. Callers
     * pass "success" or "fail" as order, plus an optional reason.
     */
    private fun logTicketPayin(order: String, reason: String? = null) {
        execute(
            block = {
                val params = LogTicketPayinParams(TicketType.LIVE.value, order, reason)
                logTicketPayinUseCase.execute(params)
            }
        )
    }

    /**
     * Combines one regular fetch with one group fetch. Each of them emits once, so the result is a
     * single processed list. The opened id is read when the flow is built, not when it is
     * collected.
     */
    internal fun matchesFlow(homeWidgetOffer: Boolean) =
        combine(
            normalLiveBetMatches(homeWidgetOffer, _liveViewState.value.openedMatchId),
            performRequestForGroupOffer()
        ) { normalMatches, groupMatches ->
            processMatches(normalMatches + groupMatches)
        }

    /**
     * Fills the shared matchCriteria and emits one list of matches. If the fetch throws, the list
     * is empty.
     */
    internal fun normalLiveBetMatches(homeWidgetOffer: Boolean, id: Long?) = flow {
        matchCriteria.setLayer(DataSourceLayer.API)
        matchCriteria.setLiveBetUrl(applicationSettingsFeature.settings.getLiveBetOfferUrl())
        matchCriteria.setLocale(localeSettings.locale.language.lowercase())

        // Widget mode limits the request to 10 matches of the configured widget game ids.
        // Otherwise there is no limit and no game filter.
        if (homeWidgetOffer) {
            matchCriteria.payload.setMaxMatches(10)
            matchCriteria.payload.setGameIds(applicationSettingsFeature.settings.liveBetWidgetGameIDs)
            matchCriteria.payload.setMatchIds(null)
        } else {
            matchCriteria.payload.setMaxMatches(null)
            matchCriteria.payload.setGameIds(null)
        }
        // The ticket's match and game ids, and the favourite ids, are added to any narrowed
        // request, so a narrowed request still covers the ticket and the favourites.
        val ticketIds = liveBetDraftTicketFeature.liveBetDraftTicket.liveBetRows.map { it.liveMatchId }
        val gameIds = liveBetDraftTicketFeature.liveBetDraftTicket.liveBetRows.map { it.gameId }
        val favourits = liveBetFavouritesFeature.favourites.map { it.id }
        // The game filter applies only while some matches are visible. It holds the visible game
        // ids, the ticket's game ids and the favourite ids, with duplicates removed.
        val lastFeferredGames =
            if (visibleMatchIds.value.isNotEmpty()) (visibleGameIds.value.toList() + gameIds + favourits).distinct() else emptyList()
        // the matches on screen only where there is an offer to merge their answer into (RefreshLiveMatches)
        val lastFeferredMatches =
            if ((visibleMatchIds.value.isNotEmpty() && _liveViewState.value.offer.isNotEmpty()) || id != null) (if (id != null) listOf(id) else visibleMatchIds.value.toList()) else emptyList()
        // distinct keeps first occurrences. Example: opened id 7 with ticket matches [3,7] gives
        // [7,3]. With no opened id and nothing visible, the list stays empty, so the ticket ids
        // are not sent alone and the request is not narrowed.
        val deferredMatches =
            if (lastFeferredMatches.isNotEmpty()) (lastFeferredMatches + ticketIds).distinct() else lastFeferredMatches
        // A non-empty list narrows the request to those matches and games with no limit,
        // overriding the widget settings set above. Otherwise the match filter is cleared.
        if (deferredMatches.isNotEmpty()) {
            matchCriteria.payload.setMatchIds(deferredMatches.toList())
            matchCriteria.payload.setGameIds(lastFeferredGames)
            matchCriteria.payload.setMaxMatches(null)
        } else
            matchCriteria.payload.setMatchIds(null)


        // A fetch error becomes an empty list instead of ending the pipeline.
        val offer = withContext(Dispatchers.IO) {
            runCatching { liveMatchRepository.getLiveBetOffer(matchCriteria) }
        }.getOrDefault(emptyList())

        emit(offer)
    }

    /**
     * Emits one list. It is empty when total goals is disabled or the fetch throws; otherwise each
     * fetched group is packed into a LiveBetMatch, and groups that pack to null are dropped.
     */
    private fun performRequestForGroupOffer(): Flow<List<LiveBetMatch>> = flow {
        if (!applicationSettingsFeature.settings.isTotalGoalsEnabled) {
            emit(emptyList())
            return@flow
        }
        val groupMatches = withContext(Dispatchers.IO) {
            runCatching { liveMatchRepository.getTotalGoalsOffer(applicationSettingsFeature.settings.totalGoalsUrl) }
        }.getOrDefault(emptyArray())
        val liveBetMatches: MutableList<LiveBetMatch> = mutableListOf()
        for (dto in groupMatches) {
            val match = dto.packGroupIntoLiveMatch()
            if (match != null) {
                liveBetMatches.add(match)
            }
        }
        emit(liveBetMatches)
    }

    /**
     * Emits one value, built on Dispatchers.IO by PriorityOddsInitializer from this ViewModel and
     * the IO coroutine scope.
     */
    internal fun priorityOdds() = flow {
        emit(
            withContext(Dispatchers.IO) {
                PriorityOddsInitializer(this@LiveBetViewModel)(this)
            }
        )
    }

    /**
     * Keeps the non-null matches that are not finished and were updated often enough, sorted by
     * LiveBetSportComparator. For each of them, in that order, it lets the ticket check its rows
     * and diffs the values, with a full diff only for the opened match. It then sets the game
     * count, attaches the jackpot, stamps the current time and stores the match in the memory
     * layer. The returned list holds these same match objects, changed in place.
     */
    private fun processMatches(liveBetMatches: List<LiveBetMatch?>): List<LiveBetMatch> {
        val matches = liveBetMatches.filter {
            it != null && !it.isFinished && it.isMatchUpdatedFrequentlyEnough
        }.sortedWith(LiveBetSportComparator(applicationSettingsFeature)) as List<LiveBetMatch>
        matches.forEach {
            liveBetDraftTicketFeature.processTicketRowsForChanges(it)
            if (_liveViewState.value.openedMatchId == null || _liveViewState.value.openedMatchId != it.id)
                liveBetValuesDiffFeature.calculateDiff(it)
            else {
                liveBetValuesDiffFeature.calculateFullDiff(it)
            }
            // The game count is the sum of the value counts in each game's first odds entry.
            // Example: two games whose first entries hold 3 and 2 values give 5. Every game must
            // have at least one odds entry.
            it.setGamesCount(it.odds.sumOf { game -> game.odds[0].oddValues.size })
            it.setJackpot(liveBetJackpotRepository.jackpotForMatch(it.id))
            it.lastTimeUpdated = System.currentTimeMillis()
            // Set again for every match, because normalLiveBetMatches leaves the shared criteria
            // on the API layer.
            matchCriteria.setLayer(DataSourceLayer.MEMORY)
            liveMatchRepository.updateLiveMatch(matchCriteria, it)
        }
        return matches
    }

    /**
     * Replaces any running detail pipeline. On every tick it fetches the offer narrowed to this id
     * and publishes the match as detailMatch. When the fetch doesn't include the match, it falls
     * back to the same id in the current list offer. transformLatest cancels a fetch that is still
     * running when the next tick arrives.
     */
    private fun startDetailSubscription(scope: CoroutineScope, id: Long) {
        detailJob?.cancel()
        detailJob = scope.launch {
            observerFlowForLifecycleAndInterval
                .transformLatest {
                    emitAll(
                        combine(
                            normalLiveBetMatches(false, id),
                            performRequestForGroupOffer()
                        ) { matches, morphedMatches ->
                            processMatches(matches + morphedMatches)
                        }
                    )
                }
                .distinctUntilChanged()
                .collect { matches ->
                    _liveViewState.update {
                        it.copy(
                            detailMatch = matches.firstOrNull { match ->
                                match.id == id
                            } ?: it.offer.firstOrNull { match ->
                                match.id == id
                            },
                            draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                            ticketSize = liveBetDraftTicketFeature.ticketSize,
                        )
                    }
                }
        }
    }

    /**
     * Cancels any list pipeline before starting a new one in the given scope.
     */
    private fun startListSubscription(scope: CoroutineScope) {
        listJob?.cancel()
        listJob = startOffer(scope)
    }

    /**
     * Every refresh tick or opened-match change restarts the work through transformLatest, which
     * cancels an unfinished fetch. The fetched list is published as matches first, and then
     * ObserveCombined runs with the same tick value.
     */
    private fun startOffer(scope: CoroutineScope): Job {
        listJob?.cancel()
        // The tick sources never complete, so the returned Job runs until it is cancelled.
        return merge(liveOfferRefreshInterval, openedMatchFlow.map { 1 })
            .transformLatest<Int, Any> {
                matchesFlow(homeWidgetVisibility.value).collect { matches ->
                    _liveViewState.update {
                        it.copy(
                            matches = matches,
                            draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                            ticketSize = liveBetDraftTicketFeature.ticketSize,
                        )
                    }
                }
                // the offer by sport: the sports, their matches, priority odds and jackpots
                ObserveCombined(this@LiveBetViewModel).invoke(this, it)
            }.flowOn(coroutineContext)
            .launchIn(scope)
    }

    /**
     * Empties matches and offer, returns to the list pipeline if a match was open, and forgets the
     * visible ids, so the next fetch is not narrowed.
     */
    fun clear() {
        _liveViewState.update {
            it.copy(
                matches = emptyList(),
                offer = emptyList()
            )
        }
        updateOpenedLiveMatchId(null)
        _visibleMatchIds.update {
            emptySet()
        }
        _visibleGameIds.update {
            emptySet()
        }
    }

    /**
     * Toggles every ticket row off through the feature, then publishes. Here ticketSize is counted
     * from the rows directly.
     */
    fun clearRows() {
        liveBetDraftTicketFeature.liveBetDraftTicket.liveBetRows.forEach {
            liveBetDraftTicketFeature.toggleSubGame(it, false)
        }
        _liveViewState.update {
            it.copy(
                draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                ticketSize = liveBetDraftTicketFeature.liveBetDraftTicket.liveBetRows.size
            )
        }
    }

    /**
     * Clears the URL before disposing, so the screen stops showing the stream at once.
     */
    fun clearSubscription() {
        _streamUrl.value = null
        streamSubscription?.dispose()
        streamSubscription = null
    }

    /**
     * Also the tap action of every error notification built in startPayment.
     */
    fun dismissInlineNotification() {
        _liveViewState.update {
            it.copy(inlineTicketNotification = null)
        }
    }

    /**
     * Replaces any running cashout job. The use case flow is shared in viewModelScope: it stays
     * active while subscribed plus 500 ms and starts from a success result with no tickets.
     * Collecting it in blockOnMain discards the values; it only keeps the shared flow active until
     * cancelObserve or another call here cancels the job.
     */
    fun initCashoutUpdates() {
        cashoutJob?.cancel()
        cashoutJob = execute(
            block = {
                observeCashoutTicketsUseCase.execute().stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(500L),
                    com.cydedor.data.service.Result.success(MyBetsTicketItemsData.Tickets(emptyList()))
                )
            },
            blockOnMain = {
                it.collect()
            }

        )
    }

    fun cancelObserve() {
        cashoutJob?.cancel()
    }

    fun checkIfTicketPresent(): Boolean {
        return _liveViewState.value.ticketSize > 0
    }

    /**
     * Disposes the stored stream subscription first. Each response then replaces streamUrl with
     * its URL.
     */
    fun loadBetradarStreamUrl(betradarStreamId: String) {
        streamSubscription?.dispose()
        liveStreamAuthFeature.betradarLiveStream(betradarStreamId)
            .subscribe(object : ErrorLoggingSubscriber<LiveStreamResponse>() {
                override fun onNext(response: LiveStreamResponse) {
                    _streamUrl.value = response.url
                }

                override fun onError(throwable: Throwable) {
                }
            })

    }

    /**
     * True when the match's stream id is neither null nor empty.
     */
    fun isBetradarStream(match: LiveBetMatch) =
        !TextUtils.isEmpty(match.betradarStreamId)

    fun isSubGameSelected(liveBetRow: LiveBetRow): Boolean {
        return liveBetDraftTicketFeature.isSubGameSelected(liveBetRow)
    }

    /**
     * Applies the fetched config only on success. On failure the previous value stays, which
     * starts as a default LiveBetConfigData.
     */
    fun loadConfig() {
        execute(
            block = {
                getLiveBetConfigUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess) {
                    _liveBetConfigState.update { _ -> it.data }
                }
            }

        )
    }

    /**
     * Reads today's favourites and uses an empty list when the feature returns null.
     */
    fun loadFavourites() {
        val favourites = liveBetFavouritesFeature.getFavourites(getTodayDate()) ?: emptyList()

        _liveViewState.update {
            it.copy(
                favorites = favourites,
            )
        }

    }

    /**
     * Disposes the stored stream subscription first. Each URL the authentication emits replaces
     * streamUrl.
     */
    fun loadImgArenaStreamUrl(imgArenaId: Long) {
        streamSubscription?.dispose()
        liveStreamAuthFeature.authenticateArenaStream(imgArenaId)
            .subscribe(object : ErrorLoggingSubscriber<String>() {
                override fun onNext(url: String) {
                    _streamUrl.value = url
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    /**
     * Collects the user flow for as long as the execute job lives. Each emission sets logged-in to
     * whether a user is present.
     */
    fun observeUser() {
        execute(
            block = {
                observeUserDataUseCase.execute()
            },
            blockOnMain = { result ->
                result.collect { user ->
                    _isLoggedIn.value = user != null
                }
            }
        )

    }

    /**
     * A received token also clears streamUrl, so this call leaves only the token set.
     */
    fun performStreamAuthentication(liveStreamId: String) {
        streamSubscription?.dispose()
        liveStreamAuthFeature.authenticatePerformStream(liveStreamId)
            .subscribe(object :
                ErrorLoggingSubscriber<PerformStreamTokenResponse>() {
                override fun onNext(authenticated: PerformStreamTokenResponse) {
                    _token.value = authenticated
                    _streamUrl.value = null
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    /**
     * Reloads favourites, then default games, then saved detail games, all from storage.
     */
    fun refreshState() {
        loadFavourites()
        loadDefaultGames()
        loadSavedGames()
    }

    /**
     * Records gameId as the selected market for the sport. If the sport's priority odds hold a
     * container whose superGameId matches, that container is passed to the diff feature; otherwise
     * only the state changes.
     */
    fun selectMarket(sportId: Int, gameId: Int) {
        _liveViewState.update {
            val mSelectedMarket = it.selectedMarket.toMutableMap()
            mSelectedMarket.put(sportId, gameId)
            it.copy(
                selectedMarket = mSelectedMarket
            )
        }

        (_liveViewState.value.priorityOdds[sportId]?.find { subGameContainer ->
            subGameContainer.superGameId.toInt() == gameId
        }?.let { container ->
            liveBetValuesDiffFeature.setSelectedGameForSport(sportId.toLong(), container)
        })
    }

    /**
     * Only the entry keyed by the pair's first value is replaced; the other entries stay as they
     * are.
     */
    fun selectSortOrder(sortOrder: Pair<Int, SortOrder>) {
        _liveViewState.update {
            val mSortOrder = it.sortOrder.toMutableMap()
            mSortOrder[sortOrder.first] = sortOrder.second
            it.copy(
                sortOrder = mSortOrder
            )
        }
    }

    /**
     * Applies the default games again after the sport changes.
     */
    fun selectSport(sport: SportItem) {
        _liveViewState.update {
            it.copy(
                selectedSport = sport
            )
        }
        loadDefaultGames()
    }

    /**
     * Also closes the acceptance menu. ticketSize is left as it was.
     */
    fun setAcceptance(acceptance: AcceptanceCheck) {
        liveBetDraftTicketFeature.updateAcceptanceCheck(acceptance)
        _liveViewState.update {
            it.copy(
                draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                acceptanceMenu = false
            )
        }
    }

    /**
     * The feature stores the amount, and the ticket and its size are published again.
     */
    fun setAmount(amount: Double) {
        liveBetDraftTicketFeature.setAmount(amount)
        _liveViewState.update {
            it.copy(
                draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                ticketSize = liveBetDraftTicketFeature.ticketSize
            )
        }
    }

    /**
     * Works as a toggle. Passing the game already stored for the sport removes the entry, and any
     * other game replaces it. The map is saved inside the update. Example: {1:"5"} with (1,"5")
     * gives {}, and with (1,"6") gives {1:"6"}.
     */
    fun setDefaultGameForSport(
        sportId: Int,
        gameId: String,
    ) {
        _liveViewState.update {
            val mDefaultGames = it.defaultGames.toMutableMap()
            if (mDefaultGames[sportId] != gameId) {
                mDefaultGames[sportId] = gameId
            } else
                mDefaultGames.remove(sportId)
            liveMatchRepository.saveDefaultGames(mDefaultGames)
            it.copy(
                defaultGames = mDefaultGames
            )
        }
    }

    fun setMatchContentType(matchDetailContentType: MatchDetailContentType) {
        _liveViewState.update {
            it.copy(matchDetailContentType = matchDetailContentType)
        }
    }

    /**
     * Any header other than stream disposes the stream subscription and clears the URL.
     */
    fun setMatchHeader(matchDetailHeader: MatchDetailHeader) {
        _liveViewState.update {
            it.copy(matchDetailHeader = matchDetailHeader)
        }
        if (matchDetailHeader != MatchDetailHeader.stream)
            clearSubscription()
    }

    /**
     * Takes effect on the next fetch, not at once.
     */
    fun setVisibleGames(ids: Set<Long>) {
        _visibleGameIds.value = ids
    }

    /**
     * Takes effect on the next fetch. Both id sets are cleared again when the opened match
     * changes.
     */
    fun setVisibleMatches(ids: Set<Long>) {
        _visibleMatchIds.value = ids
    }

    /**
     * False when settings is null or the flag is null.
     */
    fun shouldForceWaterpolo(): Boolean {
        return applicationSettingsFeature.settings?.isForceWaterpolo ?: false
    }

    fun showAcceptanceMenu(acceptanceMenu: Boolean) {
        _liveViewState.update {
            it.copy(acceptanceMenu = acceptanceMenu)
        }
    }

    fun showBetBuilder(betBuilder: Boolean) {
        _liveViewState.update {
            it.copy(showBetBuilder = betBuilder)
        }
    }

    fun showJackpots(): Boolean {
        return (marketConfig.groupationId == 1)
    }

    /**
     * Pays the current draft ticket with the optional voucher and free-bet bonus type.
     * isOngoingPayment is true from subscription until the chain ends. Success shows a paid
     * notification and logs success. A failure emits a metric and logs fail with its message, or
     * "-" when there is none, and is mapped to a notification by exception type.
     */
    fun startPayment(paymentMethodData: PaymentMethodData?) {

        val liveBet = liveBetDraftTicketFeature.liveBetDraftTicket
        val voucher = paymentMethodData?.voucher
        val bonusType = paymentMethodData?.freebet?.playableBonusType

        liveBetPaymentFeature.startPayment(
            liveBet,
            voucher,
            bonusType
        ) .doOnSubscribe {
            _liveViewState.update { it.copy(isOngoingPayment = true) }
        }
            .doAfterTerminate {
                _liveViewState.update { it.copy(isOngoingPayment = false) }
            }
            .doOnError { error ->
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder().key("live_ticket_payin_failed")
                        .withAttribute("Error", (error as? Throwable)?.message ?: "-")
                )
                logTicketPayin("fail", (error as? Throwable)?.message ?: "-")
                _liveViewState.update { it.copy(isOngoingPayment = false) }
            }
            .subscribe(object : ErrorLoggingSubscriber<TicketPayInResponse>() {
                override fun onNext(ticketPayInResponse: TicketPayInResponse) {
                    _liveViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification = TicketPaidInlineNotification()
                        )
                    }
                    logTicketPayin("success")
                }
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    logTicketPayin("fail", throwable.message ?: "-")
                    // An authentication failure starts the session-expired flow, asking for
                    // re-authentication without logout, and shows no notification.
                    if (throwable is APIAuthenticationException) {
                        viewModelScope.launch {
                            sessionExpiredUseCase.execute(
                                SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)
                            )
                        }
                        _liveViewState.update {
                            it.copy(isOngoingPayment = false)
                        }
                    } else if (throwable is TicketPaymentNotAcceptedException) {
                        _liveViewState.update {
                            it.copy(
                                isOngoingPayment = false,
                                inlineTicketNotification = GenericErrorInlineNotificationText(
                                    errorMessage = throwable.message ?: "",
                                    msgResource = if (throwable.message.isNullOrEmpty()) StringResources.betslip_payment_error_message else null,
                                    overrideTapAction = { dismissInlineNotification() }
                                )
                            )
                        }
                    }  else if (throwable is TicketPaymentPendingException) {
                        _liveViewState.update {
                            it.copy(
                                isOngoingPayment = false,
                                inlineTicketNotification = GenericErrorInlineNotificationText(
                                    errorMessage = "",
                                    msgResource = StringResources.error_on_paying,
                                    overrideTapAction = { dismissInlineNotification() }
                                )
                            )
                        }
                    } else if (throwable is LiveBetPaymentNotAllowedException) {
                        _liveViewState.update {
                            it.copy(
                                isOngoingPayment = false,
                                inlineTicketNotification = GenericErrorInlineNotificationText(
                                    errorMessage = "",
                                    msgResource = StringResources.error_on_paying,
                                    overrideTapAction = {
                                        dismissInlineNotification()
                                    }
                                )
                            )
                        }
                    } else {
                        _liveViewState.update {
                            it.copy(
                                isOngoingPayment = false,
                                inlineTicketNotification = GenericErrorInlineNotification(
                                    errorMessage = throwable.localizedMessage
                                        ?: throwable.message
                                        ?: "",
                                    msgResource = if (throwable.localizedMessage == null && throwable.message == null) StringResources.error_on_paying else null,
                                    overrideTapAction = {
                                        dismissInlineNotification()
                                    }
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Adds or removes the match in today's stored favourites, saves the list and publishes it.
     * While the favourites view is selected (sport id -1), the selection falls back to
     * SportItem(0) once no favourite is left in the current offer; favouritesExistCurrently may
     * also prune the list. Example: removing the last favourite while on -1 switches to sport 0.
     */
    fun toggleFavorite(matchId: Long) {
        val todayDate = getTodayDate()
        val favourites: MutableList<Long> = liveBetFavouritesFeature.getFavourites(todayDate) ?: ArrayList()
        if (favourites.contains(matchId))
            favourites.remove(matchId)
        else
            favourites.add(matchId)
        liveBetFavouritesFeature.saveFavourites(favourites, todayDate)
        _liveViewState.update {
            it.copy(favorites = favourites)
        }
        val selectedSport = if (liveViewState.value.selectedSport.id == -1)
            if (favourites.isEmpty() || !favouritesExistCurrently(todayDate))
                SportItem(0) // no favourites left to show
            else
                _liveViewState.value.selectedSport // keep favourites
        else
            _liveViewState.value.selectedSport // keep the sport-specific list
        _liveViewState.update {
            it.copy(
                selectedSport = selectedSport
            )
        }
    }

    fun toggleGameStatsPopup(statsPopup: LiveBetMatch?) {
        _liveViewState.update {
            _liveViewState.value.copy(
                statsPopup = statsPopup
            )
        }
    }

    /**
     * Null hides the game picker; any other value is stored as given.
     */
    fun toggleMarketsDialog(showMarkets: Int?) {
        _liveViewState.update {
            it.copy(showGamePicker = showMarkets)
        }
    }

    /**
     * Adds or removes superGameId in the sport's saved list. An emptied list removes the sport's
     * key, and then the map is saved. Example: {2:["a"]} with "a" toggled for sport 2 gives {}.
     */
    fun toggleSavedGame(superGameId: String, sportId: Int) {
        val list = _liveViewState.value.savedGames[sportId]?.toMutableList() ?: mutableListOf()
        if (list.contains(superGameId))
            list.remove(superGameId)
        else
            list.add(superGameId)
        val map = _liveViewState.value.savedGames.toMutableMap()
        if (list.isEmpty())
            map.remove(sportId)
        else
            map[sportId] = list
        _liveViewState.update {
            it.copy(
                savedGames = map,
            )
        }
        liveMatchRepository.saveDefaultDetailsGames(map)
    }

    fun toggleStreamsDialog(showStreams: Boolean) {
        _liveViewState.update {
            it.copy(showStreamsDialog = showStreams)
        }
    }

    /**
     * Rows with a null subGameValue are ignored. After a toggle, the mini preview closes when the
     * ticket becomes empty, and the jackpot notification is computed again from the changed
     * ticket.
     */
    fun toggleSubGame(liveBetRow: LiveBetRow, newToggleStamp: Boolean = false) {
        if (liveBetRow.subGameValue != null) {
            liveBetDraftTicketFeature.toggleSubGame(liveBetRow, newToggleStamp)
            _liveViewState.update {
                it.copy(
                    draftTicket = liveBetDraftTicketFeature.liveBetDraftTicket,
                    ticketSize = liveBetDraftTicketFeature.ticketSize,
                    isMiniTicketPreview = if (liveBetDraftTicketFeature.ticketSize == 0) false else it.isMiniTicketPreview,
                    inlineTicketNotification = checkForJackpotNotification(liveBetRow)
                )
            }
        }
    }

    /**
     * Leaving the mini preview opens full screen only when the ticket has more than one row. For
     * example, 1 row gives false and 3 rows give true.
     */
    fun updateMiniPreview(isMiniPreview: Boolean) {
        _liveViewState.update {
            it.copy(
                isMiniTicketPreview = isMiniPreview,
                ticketFullScreen = !isMiniPreview && it.draftTicket.liveBetRows.size > 1
            )
        }
    }

    /**
     * Does nothing when the id is unchanged. Otherwise it clears the visible ids and swaps
     * pipelines. Opening a match cancels the list job and starts the detail job; closing one
     * cancels the detail job and restarts the list pipeline, whose first opened-match value starts
     * a fetch at once.
     */
    fun updateOpenedLiveMatchId(id: Long?) {
        if (_liveViewState.value.openedMatchId == id)
            return
        _liveViewState.update {
            it.copy(
                openedMatchId = id
            )
        }
        _visibleMatchIds.value = emptySet()
        _visibleGameIds.value = emptySet()
        if (id != null) {
            listJob?.cancel()
            startDetailSubscription(CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO), id)
        } else {
            detailJob?.cancel()
            startListSubscription(CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO))
        }
    }

    /**
     * Sets full screen directly, without the row-count rule that updateMiniPreview applies.
     */
    fun updateTicketFullscreen(isFullscreen: Boolean) {
        _liveViewState.update {
            it.copy(
                ticketFullScreen = isFullscreen
            )
        }
    }

}
