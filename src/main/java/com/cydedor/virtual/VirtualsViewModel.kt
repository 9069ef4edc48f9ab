/*
 * Backs the virtual-games screens: it loads home content, banners, game rules and the locale code,
 * filters the game list, fetches or polls round offers, and keeps the bet slip and pay-in state.
 * Each area has a private MutableStateFlow that only this class writes, and the UI reads it
 * through a read-only StateFlow. A combine in init re-runs game filtering whenever the home data,
 * filter selections or search query change, so the filtered list stays empty until
 * getVirtualsHomeContent succeeds. The bet slip is held in VirtualPayInManager. After each change
 * to the slip, the ticket state copies the manager's rows and a fresh calculation from it.
 */
package com.cydedor.virtual

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseInlineNotificationType
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.virtuals.home.VirtualCategoryData
import com.cydedor.data.repository.virtuals.home.VirtualFlagData
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData
import com.cydedor.data.usecase.analytics.LogTicketPayinParams
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.virtuals.GetVirtualBannersUseCase
import com.cydedor.data.usecase.virtuals.GetVirtualsHomeContentUseCase
import com.cydedor.dto.TicketPayInRequest.BetSlipRow
import com.cydedor.dto.TicketPayInRequest.Event
import com.cydedor.dto.TicketPayInRequest.EventOfferOdd
import com.cydedor.dto.TicketPayInResponse
import com.cydedor.dto.VFLBetEventGroup
import com.cydedor.dto.VFLOfferRequest
import com.cydedor.dto.VFLOfferResponse
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.models.update.ApplicationSettings
import com.cydedor.virtual.base.MinAmountNotification
import com.cydedor.virtual.base.TicketErrorNotification
import com.cydedor.virtual.screens.betradar.vfl.VirtualPayInManager
import com.cydedor.virtual.usecases.filter.VirtualGameFilterParams
import com.cydedor.virtual.usecases.filter.VirtualGamesFilterUseCase
import com.cydedor.virtual.usecases.update.UpdateFlagsAndProvidersParams
import com.cydedor.virtual.usecases.update.UpdateFlagsAndProvidersUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

import rx.Subscriber

import java.util.HashMap

import javax.inject.Inject

/**
 * Most async work goes through the base class's execute, with a block and an optional blockOnMain
 * that receives the result. Writers check isSuccess before touching state, so a failed load keeps
 * the last good value.
 */
@HiltViewModel
class VirtualsViewModel @Inject constructor(
    private val dataProviderInjector: DependencyContainer,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getVirtualBannersUseCase: GetVirtualBannersUseCase,
    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getVirtualsHomeContentUseCase: GetVirtualsHomeContentUseCase,
    private val filterVirtualsGamesUseCase: VirtualGamesFilterUseCase,
    private val updateVirtualFlagsAndProvidersUseCase: UpdateFlagsAndProvidersUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getLegalConfigUseCase: GetLegalConfigUseCase,
    @IoDispatcher
    coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Holds the polling loop that observeRound starts for "vto" rounds. Every observeRound call
     * cancels it before doing anything else, so calls made here never leave two loops writing the
     * offer state.
     */
    private var pollingJob: Job? = null

    /**
     * Built once per ViewModel and owns the slip rows, amount, bonus type and voucher. The ticket
     * state only mirrors it, so the manager must change first and the state copies it afterwards.
     */
    private val virtualTicketManager = VirtualPayInManager(
        dataProviderInjector.getUserRepository(),
        dataProviderInjector.getUserDataRepository(),
        dataProviderInjector.getHttpInjector().preferences,
        dataProviderInjector.appSettings,
        dataProviderInjector.ticketCalculator,
        dataProviderInjector.moneyInputFormat
    )

    /**
     * Stays empty until the locale use case succeeds once.
     */
    private val _currentLanguage = MutableStateFlow("")
    internal val currentLanguage: StateFlow<String> = _currentLanguage

    /**
     * Game rules from the legal config. It stays an empty map until that load succeeds.
     */
    private val _virtualsGameRules = MutableStateFlow<Map<String, String>>(emptyMap())
    internal val virtualsGameRules: StateFlow<Map<String, String>> = _virtualsGameRules

    private val _virtualUIViewState = MutableStateFlow(VirtualUIViewState())
    internal val virtualUIViewState: StateFlow<VirtualUIViewState> = _virtualUIViewState

    /**
     * Holds the loaded home data together with the provider, flag and category selections the
     * filter reads. A successful home reload replaces all of it.
     */
    private val _virtualDataState = MutableStateFlow(VirtualDataViewState())
    internal val virtualDataState: StateFlow<VirtualDataViewState> = _virtualDataState

    /**
     * The current search query. showSearch resets it to empty, which also re-runs filtering.
     */
    private val _searchInputViewState = MutableStateFlow("")
    internal val searchInputViewState: StateFlow<String> = _searchInputViewState

    /**
     * Derived output that only updateFilteredGames writes. A failed filter run leaves the previous
     * list in place.
     */
    private val _filteredGames = MutableStateFlow<List<VirtualGameData>>(emptyList())
    val filteredGames: StateFlow<List<VirtualGameData>> = _filteredGames.asStateFlow()

    private val _bannerViewState = MutableStateFlow<List<BannerData>>(emptyList())
    internal val bannerViewState: StateFlow<List<BannerData>> = _bannerViewState

    private val _vflViewState = MutableStateFlow(VFLViewState())
    internal val vflViewState: StateFlow<VFLViewState> = _vflViewState

    private val _ticketViewState = MutableStateFlow(TicketViewState())
    val ticketViewState: StateFlow<TicketViewState> = _ticketViewState

    private val _singleMatchViewState = MutableStateFlow(SingleMatchViewState())
    internal val singleMatchViewState: StateFlow<SingleMatchViewState> = _singleMatchViewState

    /**
     * combine emits as soon as both flows have values, so filtering runs once at start with the
     * default data. It runs again on every later change to either source, and each run is its own
     * execute call.
     */
    init {
        combine(
            _virtualDataState,
            _searchInputViewState
        ) { dataState, query ->
            dataState to query
        }
            .onEach { (virtualDataState, query) ->
                updateFilteredGames(
                    virtualDataState = virtualDataState,
                    query = query
                )
            }
            .launchIn(viewModelScope)

        // Only the language and the rules load at construction. Callers trigger home content,
        // banners and login status.
        getCurrentLanguage()
        getVirtualsGameRules()
    }

    /**
     * Checks each slip row's start time against the clock. When any row's round has already begun,
     * the ticket is flagged roundExpired and shows the new-round notice, which makes the next
     * dismissal clear the whole ticket. An empty slip changes nothing.
     */
    private fun checkRoundTime() {
        val betSlipRows = virtualTicketManager.betSlipRows
        for (betSlip in betSlipRows){
            if (betSlip.startTime.timeInMillis < System.currentTimeMillis()) {
                _ticketViewState.update { state ->
                    state.copy(
                        inlineTicketNotification = BaseInlineNotification(
                            messageRes = StringResources.new_round_is_active,
                            notificationType = BaseInlineNotificationType.STANDARD
                        ),
                        roundExpired = true
                    )
                }
            }
        }

    }

    /**
     * A sport of exactly "vfl" uses the VFL endpoint and any other string uses the VBL one. A null
     * response throws at the !!, and the failure surfaces from awaitAll in observeRound.
     */
    private fun getOffer(sport: String,request: VFLOfferRequest) : VFLOfferResponse {
        return if(sport == "vfl")
            dataProviderInjector.getVirtualRepository().getVFLOffer(request)!!
        else dataProviderInjector.getVirtualRepository().getVBLOffer(request)!!
    }

    /**
     * Fire-and-forget analytics call. The ticket type is always VIRTUALS, and error stays null
     * unless the caller passes a message.
     */
    private fun logTicketPayin(status: String, error: String? = null){
        execute(
            block = {
                logTicketPayinUseCase.execute(
                    LogTicketPayinParams(
                        ticketType = TicketType.VIRTUALS.value, status, error
                    )
                )
            }
        )
    }

    /**
     * Hands the full game list, the current selections and the query to the filter use case, which
     * does the matching itself.
     */
    private fun updateFilteredGames(virtualDataState: VirtualDataViewState, query: String){
        execute(
            block = {
                filterVirtualsGamesUseCase
                    .filterGames(
                        params = VirtualGameFilterParams(
                            games = virtualDataState.homeData.games,
                            filterProviders = virtualDataState.filterProviders,
                            filterFlags = virtualDataState.filterFlags,
                            categorySelection = virtualDataState.categorySelection,
                            search = query
                        )
                    )
            },
            blockOnMain = { result ->
                if(result.isSuccess){
                    _filteredGames.value = result.data
                }
            }
        )
    }

    /**
     * Writing the data state triggers the combine in init, so the filtered list refreshes with no
     * further call.
     */
    internal fun changeFilters(providers: List<VirtualProviderData>, flags: List<VirtualFlagData>){
        _virtualDataState.update {
            it.copy(
                filterProviders = providers,
                filterFlags = flags
            )
        }
    }

    /**
     * Example: logged in with a balance of 100, an amount of 150 returns false, and 100 returns
     * true because only strictly greater fails. When logged out, any amount returns true and the
     * balance is never read.
     */
    fun checkIsPaymentEnabled(amount: Double): Boolean {
        if (_virtualUIViewState.value.isUserLoggedIn){
            if(amount > _ticketViewState.value.userBalance){
                return false
            }
            return true
        }
        return true
    }

    /**
     * The manager is cleared first so the rows and calculation copied next are the empty ones. The
     * full-screen flag, the notification and the expired flag are reset together.
     */
    fun clearTicket() {
        virtualTicketManager.clearBetSlip()
        _ticketViewState.update {
            it.copy(
                isFullScreen = false,
                betSlipRows = virtualTicketManager.betSlipRows,
                calculationResult = virtualTicketManager.calculate(),
                inlineTicketNotification = null,
                roundExpired = false
            )
        }
    }

    /**
     * An expired round makes the slip's rows refer to a round that has already started, so
     * dismissing the notice empties the ticket rather than only hiding the message.
     */
    fun dismissInlineNotification(){
        if(ticketViewState.value.roundExpired){
            clearTicket()
        } else {
            _ticketViewState.update {
                it.copy(inlineTicketNotification = null)
            }
        }
    }

    /**
     * Marks the match as loading and drops old bets first. Then, for each bet event group, it
     * keeps the offer's odds whose event belongs to that group and buckets them by externalOddId,
     * and each bucket becomes one entry. Example: a group with events 1 and 2, with odds A and B
     * on event 1 and odd A on event 2, gives [[A1, A2], [B1]], in order of first appearance. With
     * no vtoOffer the result is an empty list.
     */
    fun extractVTOInfo(){
        _singleMatchViewState.update {
            it.copy(isLoading = true, bets = null)
        }

        val extractedEvents = mutableListOf<List<EventOfferOdd>>()

        val vtoOffer = _vflViewState.value.vtoOffer
        val groups = vtoOffer?.betEventGroups

        groups?.forEach { eventGroup ->

            val eventIds = eventGroup.betEvents?.map { it.id } ?: emptyList()

            // The offer is read again from the current state on each group pass. With no offer,
            // the group adds nothing.
            val offer = _vflViewState.value.vtoOffer?.offer
            val odds = offer?.odds

            val groupedOdds = odds?.filter { odd ->
                odd.betEvent.id in eventIds
            }?.groupBy { odd ->
                odd.externalOddId
            }

            groupedOdds?.forEach { (_, oddsList) ->
                if (oddsList.isNotEmpty()) {
                    extractedEvents.add(oddsList)
                }
            }
        }

        _singleMatchViewState.update {
            it.copy(
                isLoading = false,
                bets = extractedEvents
            )
        }
    }

    /**
     * The flag becomes false both on failure and when the use case returns anything other than
     * true.
     */
    fun fetchUserLoginStatus(){
        execute(
            block = {
                isUserLoggedInUseCase.execute()
            },
            blockOnMain = { result ->
                _virtualUIViewState.update {
                    it.copy(
                        isUserLoggedIn = result.isSuccess && result.data == true
                    )
                }
            }
        )
    }

    /**
     * May return null. setAmount falls back to a zero minimum and a default currency in that case.
     */
    fun getAppSettings(): ApplicationSettings? {
        return dataProviderInjector.applicationSettingsProvider.settings
    }

    fun getCurrentLanguage(){
        execute(
            block = {
                getLocaleCodeUseCase.execute()
            },
            blockOnMain = { result ->
                if(result.isSuccess){
                    _currentLanguage.update {
                        result.data
                    }
                }
            }
        )
    }

    fun getVirtualBanners(){
        execute(
            block = {
                getVirtualBannersUseCase.execute()
            },
            blockOnMain = { result ->
                if(result.isSuccess){
                    _bannerViewState.update {
                        result.data
                    }
                }
            }
        )
    }

    fun getVirtualsGameRules() {
        execute(
            block = {
                getLegalConfigUseCase.execute()
            },
            blockOnMain = { result ->
                if(result.isSuccess){
                    _virtualsGameRules.update {
                        result.data.virtualsGameRules
                    }
                }
            }
        )
    }

    /**
     * Failures are only printed and the state is left as it was. On success the whole data state
     * is rebuilt: every provider is preselected, the first category is chosen (null when there are
     * no categories), and the other fields take the class defaults.
     */
    fun getVirtualsHomeContent(){
        execute(
            block = {
                getVirtualsHomeContentUseCase.execute()
            },
            errHandler = { throwable ->
                throwable.printStackTrace()
            },
            blockOnMain = { result ->
                if(result.isSuccess){
                    _virtualDataState.update {
                        VirtualDataViewState(
                            homeData = result.data,
                            filterProviders = result.data.providers,
                            categorySelection = result.data.categories.firstOrNull()
                        )
                    }
                }
            }
        )
    }

    /**
     * The round-start check runs first in every case. A type of "vto" starts a repeating poll for
     * a single event. Any other type fetches this round and the next one once.
     */
    fun observeRound(type: String, sportBettingId: Int, eventId: Int){
        execute(

            errHandler = {
                _vflViewState.update { it.copy(isLoading = false) }
            },

            block = {
                val scope = this
                checkRoundTime()

                if(type == "vto"){
                    // The previous loop is cancelled before a new one starts, so an older event's
                    // offer cannot overwrite the new one.
                    pollingJob?.cancel()
                    pollingJob = scope.launch {
                        // isActive and delay both respond to cancellation, so cancelling
                        // pollingJob ends the loop at its next check or during its wait.
                        while (isActive) {

                            val params = HashMap<String, String>()
                            params["eventId"] = eventId.toString()
                            // The parameters are rebuilt on each pass, so a language change in
                            // commonSettings applies to the next request.
                            params["languageId"] = dataProviderInjector.commonSettings.languageId.toString()

                            _vflViewState.update { state ->
                                val vtoOffer = dataProviderInjector.getVirtualRepository().getVTOOffer(params)
                                state.copy(
                                    isLoading = false,
                                    expandedMatch = vtoOffer.offer.id,
                                    vtoOffer = vtoOffer
                                )
                            }

                            // Recomputes the grouped bets from the offer that was just stored, so
                            // the single-match view follows each poll.
                            extractVTOInfo()

                            // The setting is in seconds, and a value of zero or below falls back
                            // to 3. For example, 5 gives a 5000 ms wait and 0 gives 3000 ms.
                            val refreshInterval = dataProviderInjector.appSettings.settings.vtoRefreshInterval
                                .takeIf { it > 0 } ?: 3

                            delay(refreshInterval * 1000L)
                        }
                    }
                } else {
                    // Switching to a non-"vto" round stops any running poll.
                    pollingJob?.cancel()

                    // Both requests run at once through async. awaitAll waits for them together
                    // and fails if either fails, in which case the errHandler only turns off
                    // loading.
                    val deferredList = mutableListOf<Deferred<VFLOfferResponse>>()
                    deferredList.add(scope.async {
                        getOffer(
                            type,
                            VFLOfferRequest(
                                sportBettingId,
                                eventId,
                                dataProviderInjector.commonSettings.languageId
                            )
                        )
                    })

                    // The following round is loaded as well while it stays within 30
                    if (eventId + 1 <= 30) {
                        deferredList.add(scope.async {
                            getOffer(
                                type,
                                VFLOfferRequest(
                                    sportBettingId,
                                    eventId + 1,
                                    dataProviderInjector.commonSettings.languageId
                                )
                            )
                        })
                    }

                    // Responses come back in list order, so index 0 is eventId and index 1 is
                    // eventId + 1.
                    val responses = deferredList.awaitAll()

                    // Example: eventId 12 gives [12 to r0, 13 to r1], and eventId 30 gives only
                    // [30 to r0]. The previous offers list is replaced, not merged.
                    _vflViewState.update { state ->
                        state.copy(
                            isLoading = false,
                            offers = responses
                                .mapIndexed { index, response ->
                                    (eventId + index) to response
                                }
                        )
                    }
                }

            }
        )
    }

    /**
     * Tapping an odd already on the slip removes every row for that event, and otherwise the odd
     * is added. Full screen stays on only when the row count is not exactly one, and the mini
     * preview stays on only while rows remain.
     */
    fun oddClick(event: Event, odd: EventOfferOdd) {
        if (virtualTicketManager.hasBetSlipRow(event, odd)) {
            virtualTicketManager.removeEventRows(event)
        } else {
            virtualTicketManager.addBetSlipRow(event, odd)
        }

        _ticketViewState.update { state ->
            state.copy(
                betSlipRows = virtualTicketManager.betSlipRows,
                isFullScreen = virtualTicketManager.betSlipRows.size != 1 && state.isFullScreen,
                isMiniTicketPreview = virtualTicketManager.betSlipRows.isNotEmpty() && state.isMiniTicketPreview,
                calculationResult = virtualTicketManager.calculate()
            )
        }
    }

    /**
     * Removes every row of the given row's event, not just that single row.
     */
    fun oddRemove(row: BetSlipRow) {
        virtualTicketManager.removeEventRows(row.event)

        _ticketViewState.update { state ->
            state.copy(
                betSlipRows = virtualTicketManager.betSlipRows,
                isFullScreen = virtualTicketManager.betSlipRows.size != 1 && state.isFullScreen,
                calculationResult = virtualTicketManager.calculate()
            )
        }
    }

    /**
     * Marks the payment as ongoing before the manager starts, so the UI can block repeated taps.
     * Every outcome path sets isOngoingPayment back to false.
     */
    fun payIn(initialPaymentMethod: PaymentMethodData?){
        viewModelScope.launch(Dispatchers.IO) {
            _ticketViewState.update {
                it.copy(isOngoingPayment = true)
            }

            // A null payment method sets both the bonus type and the voucher to null, clearing
            // values from a previous pay-in.
            virtualTicketManager.bonusType = initialPaymentMethod?.freebet?.playableBonusType
            virtualTicketManager.voucher = initialPaymentMethod?.voucher

            // The manager returns an Rx Observable. onNext handles a successful ticket, and
            // onCompleted adds nothing.
            virtualTicketManager.payIn().subscribe(object : Subscriber<TicketPayInResponse>(){
                override fun onCompleted() {}

                override fun onNext(ticketPayInResponse: TicketPayInResponse) {
                    _ticketViewState.update { state ->
                        state.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification = TicketPaidInlineNotification()
                        )
                    }

                    logTicketPayin(status = "success")
                }

                override fun onError(throwable: Throwable) {
                    MetricEmitter.logMetricEvent(
                        builder = MetricEvent.Builder()
                            .key("virtual_ticket_payin_failed")
                            .withAttribute("Error", throwable.message ?: "-")
                    )

                    logTicketPayin(status = "fail", error = throwable.message)

                    // An authentication failure shows no ticket error. Instead it asks the
                    // session-expired use case to trigger authentication without logging out.
                    if (throwable is APIAuthenticationException){
                        execute(
                            block = {
                                sessionExpiredUseCase.execute(
                                    SessionExpiredParams(
                                        isLogout = false,
                                        shouldTriggerAuthentication = true
                                    )
                                )
                            },
                        )
                        _ticketViewState.update { state ->
                            state.copy(
                                isOngoingPayment = false
                            )
                        }
                    } else {
                        // Any other failure shows its message on the ticket.
                        _ticketViewState.update { state ->
                            state.copy(
                                isOngoingPayment = false,
                                inlineTicketNotification = TicketErrorNotification(text = throwable.message.toString())
                            )
                        }
                    }
                }
            })

        }
    }

    /**
     * The amount goes to the manager before the recalculation. The notification checks are tried
     * in order: an amount below the minimum wins over one above the balance. Example with a
     * minimum of 50 and a balance of 40: 45 shows the minimum notice, 60 shows the payment
     * method's balance error, and when settings are missing the minimum is 0. Unlike
     * checkIsPaymentEnabled, this ignores login status.
     */
    fun setAmount(amount: Double, paymentMethod: PaymentMethod, userBalance: Double){
        virtualTicketManager.amount = amount
        _ticketViewState.update { state ->
            state.copy(
                betSlipRows = virtualTicketManager.betSlipRows,
                amount = amount,
                paymentMethod = paymentMethod,
                userBalance = userBalance,
                inlineTicketNotification = when {
                    amount < (getAppSettings()?.virtualMinPayinTicket ?: 0.0) -> {
                        MinAmountNotification(minAmountString = "${
                            (getAppSettings()?.virtualMinPayinTicket ?: 0.0).formatPayout() 
                        } ${getAppSettings()?.currency ?: "RSD"}")
                    }
                    amount > userBalance -> {
                        BaseInlineNotification(
                            messageRes = paymentMethod.errorMessageRes,
                            notificationType = BaseInlineNotificationType.ERROR
                        )
                    }
                    else -> null
                },
                calculationResult = virtualTicketManager.calculate()
            )
        }
    }

    /**
     * Recounts providers and flags for the chosen category from the full game list. On success it
     * stores the new counts and the selection and closes the drawer, while the games themselves
     * stay unchanged. The data state change then re-runs filtering.
     */
    internal fun setCategoryItem(item: VirtualCategoryData){
        execute(
            block = {
                val providers = _virtualDataState.value.homeData.providers
                val flags = _virtualDataState.value.homeData.flags
                val games = _virtualDataState.value.homeData.games
                updateVirtualFlagsAndProvidersUseCase.updateCounts(
                    params = UpdateFlagsAndProvidersParams(
                        providers = providers,
                        flags = flags,
                        games = games,
                        selectedCategory = item
                    )
                )
            },
            blockOnMain = { result ->
                if(result.isSuccess){
                    _virtualDataState.update {
                        it.copy(
                            homeData = it.homeData.copy(
                                providers = result.data.providers,
                                flags = result.data.flags
                            ),
                            categorySelection = result.data.selectedCategory
                        )
                    }
                    _virtualUIViewState.update {
                        it.copy(drawerOpen = false)
                    }
                }
            }
        )
    }

    fun setDrawerOpen(open: Boolean){
        _virtualUIViewState.update { state ->
            state.copy(drawerOpen = open)
        }
    }

    fun setIsFullScreen(isFullScreen: Boolean){
        _ticketViewState.update { state ->
            state.copy(isFullScreen = isFullScreen)
        }
    }

    fun setSearch(search: String){
        _searchInputViewState.update {
            search
        }
    }

    /**
     * Replaces the whole single-match state, so the bets and loading flag return to their defaults
     * until extractVTOInfo runs.
     */
    fun setSingleMatchViewState(event: Event?, betGroups: List<VFLBetEventGroup>?, seasonText: String?){
        _singleMatchViewState.update {
            SingleMatchViewState(
                event = event,
                betGroups = betGroups,
                seasonText = seasonText
            )
        }
    }

    fun setStreamHeight(height: Int){
        _vflViewState.update {
            it.copy(streamHeight = height)
        }
    }

    fun setUserBalance(userBalance: Double){
        _ticketViewState.update {
            it.copy(userBalance = userBalance)
        }
    }

    fun showFilter(show: Boolean){
        _virtualUIViewState.update {
            it.copy(showFilter = show)
        }
    }

    fun showLoading(isLoading: Boolean){
        _vflViewState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Showing or hiding search always clears the query, which re-runs filtering with no text.
     */
    fun showSearch(show: Boolean){
        _virtualUIViewState.update {
            it.copy(showSearch = show)
        }
        _searchInputViewState.update {
            ""
        }
    }

    /**
     * Full screen is on only when the slip has more than one row and the mini preview is off. For
     * example, two rows with the preview off gives true, and one row gives false.
     */
    fun updateMiniPreview(isMiniPreview: Boolean){
        _ticketViewState.update { state ->
            state.copy(
                isMiniTicketPreview = isMiniPreview,
                isFullScreen = state.betSlipRows.size > 1 && !isMiniPreview
            )
        }
    }
}
