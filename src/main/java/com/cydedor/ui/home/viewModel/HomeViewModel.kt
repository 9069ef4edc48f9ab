/*
 * Backs the home screen and its navigation shell: injected use cases and backends supply config,
 * widgets, content, bonuses and user data, which are published in read-only StateFlows. Widget
 * loaders mark a key LOADING in widgetsState and fetch inside execute from the LocationViewModel
 * base. They then store the data with SUCCESS, or mark the key FAILED. Construction starts the
 * one-time loads and subscribes to the session token; each emission refreshes the user and may
 * start the single session-limit timer. The location flow runs initializeLocationStep, then
 * checkGeofencing once a location exists, passing this view model to helpers such as
 * LocationGeofenceCheck.
 */
package com.cydedor.ui.home.viewModel

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.network.home.HomeBackend
import com.cydedor.common_data.network.remoteconfig.RemoteConfigLayer
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.locationUtils.LocationViewModel
import com.cydedor.commonui.ui.navigation.NSOFT
import com.cydedor.commonui.ui.navigation.NavigationRoute
import com.cydedor.commonui.ui.navigation.NavigationViewState
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.coroutine.MainDispatcher
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.repository.bonus.active.ActiveBonusType
import com.cydedor.data.repository.bonus.active.ActiveBonusesData
import com.cydedor.data.repository.bonus.active.GetActiveBonusesParams
import com.cydedor.data.repository.localeSettings.data.LanguageMenuData
import com.cydedor.data.repository.promotions.data.PromotionsData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeScreenConfigData
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.map
import com.cydedor.data.usecase.analytics.UpdateAnalyticsDataUseCase
import com.cydedor.data.usecase.appmenuconfig.ObserveAppMenuConfigUseCase
import com.cydedor.data.usecase.balance.ObserveUserBalanceUseCase
import com.cydedor.data.usecase.banner.GetBannersUseCase
import com.cydedor.data.usecase.bonus.active.GetActiveBonusesUseCase
import com.cydedor.data.usecase.cashout.ObserveCashoutSizeUseCase
import com.cydedor.data.usecase.localeSettings.GetLanguageMenuDataUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.localeSettings.SaveLocaleCodeUseCase
import com.cydedor.data.usecase.localeSettings.params.SaveLocaleCodeParams
import com.cydedor.data.usecase.location.IsGeofencingExpiredUseCase
import com.cydedor.data.usecase.location.SetGeofencingExpirationTimeUseCase
import com.cydedor.data.usecase.location.SetLastLocationUseCase
import com.cydedor.data.usecase.location.SetLocationPermissionDeniedUseCase
import com.cydedor.data.usecase.news.GetMozzartNewsUseCase
import com.cydedor.data.usecase.promotions.GetPromotionsUseCase
import com.cydedor.data.usecase.remoteConfig.GetHomeScreenConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetNavigationConfigUseCase
import com.cydedor.data.usecase.remoteConfig.SyncRemoteConfigUseCase
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBetRaceConfigUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.util.IsTabNavigationWithIconsUseCase
import com.cydedor.data.usecase.util.ShouldClearWebAndImageCacheUseCase
import com.cydedor.data.usecase.util.ShouldDisplayBalanceInToolbarUseCase
import com.cydedor.data.utility.mapResult
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.models.home.casino.mapToHomeJackpot
import com.cydedor.models.offer.OfferType
import com.cydedor.models.update.UpdateConfig
import com.cydedor.sportbet.ui.home.CompetitionsFeed
import com.cydedor.sportbet.ui.home.ExpandableMenuSectionItem
import com.cydedor.sportbet.ui.home.ParentMenuSectionItem
import com.cydedor.sportbet.ui.home.SingleMenuSectionItem
import com.cydedor.ui.home.mapper.toHomeNavigationData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt view model. The three location use cases and the IO dispatcher go to LocationViewModel. The
 * IO dispatcher is also kept for this class's own launches and for the competitions feed, while
 * the main dispatcher is used only to come back from geocoding.
 */
@HiltViewModel
class HomeViewModel @Inject constructor (
    @ApplicationContext private val appContext: Context,
    internal val homeBackend: HomeBackend,
    private val sportBetBackend: SportBetBackend,
    private val getBannersUseCase: GetBannersUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    setLastLocationUseCase: SetLastLocationUseCase,
    setGeofencingExpirationTimeUseCase: SetGeofencingExpirationTimeUseCase,
    setLocationPermissionDeniedUseCase: SetLocationPermissionDeniedUseCase,
    private val getHomeScreenConfigUseCase: GetHomeScreenConfigUseCase,
    private val syncRemoteConfigUseCase: SyncRemoteConfigUseCase,
    private val saveLocaleCodeUseCase: SaveLocaleCodeUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getLanguageMenuDataUseCase: GetLanguageMenuDataUseCase,
    private val updateAnalyticsDataUseCase: UpdateAnalyticsDataUseCase,
    private val getActiveBonusesUseCase: GetActiveBonusesUseCase,
    private val getNavigationConfigUseCase: GetNavigationConfigUseCase,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getLegalConfigUseCase: GetLegalConfigUseCase,
    private val shouldClearWebAndImageCacheUseCase: ShouldClearWebAndImageCacheUseCase,
    private val shouldDisplayBalanceInToolbarUseCase: ShouldDisplayBalanceInToolbarUseCase,
    internal val observeUserBalanceUseCase: ObserveUserBalanceUseCase,
    private val isTabNavigationWithIconsUseCase: IsTabNavigationWithIconsUseCase,
    private val observeCashoutSizeUseCase: ObserveCashoutSizeUseCase,
    private val betRaceConfigUseCase: GetContestBetRaceConfigUseCase,
    private val observeAppMenuConfigUseCase: ObserveAppMenuConfigUseCase,
    private val getMozzartNewsUseCase: GetMozzartNewsUseCase,
    private val isGeofencingExpiredUseCase: IsGeofencingExpiredUseCase,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) : LocationViewModel(
    setLocationPermissionDeniedUseCase = setLocationPermissionDeniedUseCase,
    setGeofencingExpirationTimeUseCase = setGeofencingExpirationTimeUseCase,
    setLastLocationUseCase = setLastLocationUseCase,
    coroutineContext = coroutineDispatcher,
) {
    // Feed of pre-match sport offer that shares the IO dispatcher; loadMostPlayedMatchesForWidget
    // builds and groups competitions through it.
    private val _competitionsDataFlow: CompetitionsFeed =
        CompetitionsFeed(sportBetBackend, OfferType.PRE_MATCH, coroutineDispatcher)

    // The mutable navigation state is internal rather than private, so code elsewhere in the
    // module can write it; the screen reads only the StateFlow below.
    internal val _navigationViewState: MutableStateFlow<NavigationViewState> =
        MutableStateFlow(NavigationViewState())
    val navigationViewState: StateFlow<NavigationViewState> = _navigationViewState

    // Holds the two home bonuses, hmBonus and wheelOfFortuneBonusesData; setUserLoggedOut sets
    // both back to null.
    internal val _bonusViewState: MutableStateFlow<BonusViewState> = MutableStateFlow(BonusViewState())
    val bonusViewState: StateFlow<BonusViewState> = _bonusViewState

    // Changed only through updateShouldClearAppCache; during init, shouldClearDeviceCache sets it
    // true when its use case succeeds with true.
    private val _shouldClearWebAndImageCacheState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val shouldClearWebAndImageCacheState: StateFlow<Boolean> = _shouldClearWebAndImageCacheState

    // Starts as a default ContestBetRaceConfigData and is replaced by fetchBetraceConfigData only
    // when that load succeeds.
    private val _betRaceConfigViewState: MutableStateFlow<ContestBetRaceConfigData> = MutableStateFlow(
        ContestBetRaceConfigData()
    )
    val betRaceConfigViewState: StateFlow<ContestBetRaceConfigData> = _betRaceConfigViewState

    // Non-null while a session-limit timer runs. checkAndSetSessionLimitTimer will not start a
    // second timer while it is set, and stopSessionLimitTimer cancels it and sets it back to null.
    private var timerJob: Job? = null
    // Collection of the app menu config flow; getAppMenuConfig cancels the old collection before
    // launching a new one in viewModelScope.
    private var appMenuConfigJob: Job? = null

    // Main home state: widget order and per-widget states, content lists, user, language, restart
    // flag and the session-limit message.
    internal val _homeViewState: MutableStateFlow<HomeViewState> = MutableStateFlow(HomeViewState())
    val homeViewState: StateFlow<HomeViewState> = _homeViewState

    // Runs once per view model. Each load here writes only its own fields, so the order in which
    // they finish does not change the result. The session token and cashout subscriptions keep
    // collecting after the one-shot loads are done.
    init {
        getLegalConfig()
        loadHomeWidgets()
        observeCashoutSize()
        execute(
            errHandler = {  },
            block = {
                observeSessionTokenUseCase.execute()
            },
            blockOnMain = {
                it.collect {
                    // Every token the flow emits reloads login state and user data, and gives the
                    // session-limit timer a chance to start.
                    refreshUser()
                }
            }
        )
        loadNavigationConfig()
        loadTabsConfig()
        updateFingerprint()
        shouldClearDeviceCache()
        observeBalanceDataIfNeeded()
        fetchBetraceConfigData()
    }

    // Starts at 0; observeCashoutSize hands each emitted size to CashoutSizeCollector along with
    // this view model.
    internal val _cashoutSize = MutableStateFlow(0)
    val cashoutSize: StateFlow<Int> = _cashoutSize

    // Loads the update config and the CACHE layer of the remote config. The named module is
    // checked only when both are non-null; if either is missing, nothing happens and the callback
    // is never passed on.
    fun checkPartialUpdate(moduleName: String, callbackForDownloadScreen: () -> Unit) {
        execute(
            block = {
                val updateConfig = homeBackend.loadUpdateConfig()
                val remoteConfig = homeBackend.getRemoteConfig(RemoteConfigLayer.CACHE)
                updateConfig to remoteConfig
            },
            blockOnMain = { (updateConfig, remoteConfig) ->
                if (updateConfig != null && remoteConfig != null) {
                    ModuleUpdateCheck(moduleName, callbackForDownloadScreen).checkModuleUpdate(updateConfig to remoteConfig)
                }
            }
        )
    }

    // Picks the next location step from the expiry flag. Not expired goes straight to HOME_PASS;
    // expired with permission goes to FETCH_LOCATION; expired without permission goes to
    // PERMISSION_DIALOG.
    private fun checkGeofencingExpiration(hasPermission: Boolean) {
        execute(
            block = {
                isGeofencingExpiredUseCase.execute()
            },
            blockOnMain = { result ->
                result.map { isExpired ->
                    if (!isExpired) {
                        updateLocationFlowStep(LocationFlowSteps.HOME_PASS)
                        Log.i("LOCATION", "Geofencing already checked!")
                    } else if (hasPermission) {
                        updateLocationFlowStep(LocationFlowSteps.FETCH_LOCATION)
                    } else {
                        updateLocationFlowStep(LocationFlowSteps.PERMISSION_DIALOG)
                    }
                }
            }
        )
    }

    // Collects the cashout size flow with CashoutSizeCollector. Errors are only printed, so a
    // failure leaves cashoutSize at its last value.
    private fun observeCashoutSize() {
        execute(
            errHandler = {
                it.printStackTrace()
            },
            block = {
                observeCashoutSizeUseCase.execute()
            },
            blockOnMain = {
                it.collect(CashoutSizeCollector(this@HomeViewModel))
            }
        )
    }

    // The toolbar flag counts as true only when the use case succeeds with exactly true. A failure
    // or a null result hides the balance, and no balance flow is observed.
    private fun observeBalanceDataIfNeeded() {
        execute(
            block = {
                val result = shouldDisplayBalanceInToolbarUseCase.execute()
                val shouldDisplay = result.isSuccess() && result.data == true
                _homeViewState.update {
                    it.copy(shouldDisplayBalanceInToolbar = shouldDisplay)
                }
                if (shouldDisplay) {
                    // Balance observation starts only when the toolbar is set to show it; each
                    // balance the flow emits goes into the view state.
                    execute(
                        block = {
                            observeUserBalanceUseCase.execute()
                        },
                        blockOnMain = { balanceFlow ->
                            BalanceFlowCollector(this@HomeViewModel)(balanceFlow)
                        }
                    )
                }
            }
        )
    }

    // Applies the widget config only on success; on failure widgetsConfig keeps the default from
    // HomeViewState.
    private fun loadHomeWidgets() {
        execute(block = {
            getHomeScreenConfigUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess()) {
                // The widgets are sorted by their order value; equal orders keep the config order.
                val orderedWidgets = (it.data as HomeScreenConfigData).widgetsConfig.sortedWith(
                    ConfigOrderComparator()
                )
                _homeViewState.update { old ->
                    old.copy(widgetsConfig = orderedWidgets)
                }
            }
        })
    }

    // On success stores the Boolean result as isTabNavigationWithIcons; on failure the default
    // stays.
    private fun loadTabsConfig() {
        execute(
            block = {
                isTabNavigationWithIconsUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    _navigationViewState.update { old ->
                        old.copy(
                            isTabNavigationWithIcons = it.data as Boolean
                        )
                    }
                }
            }
        )
    }

    private fun fetchBetraceConfigData() {
        execute(
            block = { betRaceConfigUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess()) {
                    _betRaceConfigViewState.value = it.data as ContestBetRaceConfigData
                }
            }
        )
    }

    /** Called as the home activity is created, and again when a language change recreates it. */
    fun getAppMenuConfig() {
        // Both reads finish before any mapping starts. If the locale read fails, no new collection
        // starts and any earlier collection is not cancelled, so the existing navigation data
        // keeps updating.
        execute(
            block = {
                val appMenuConfig = observeAppMenuConfigUseCase.execute()
                val languageCode = getLocaleCodeUseCase.execute()
                appMenuConfig to languageCode
            },
            blockOnMain = { (appMenuConfig, languageCode) ->
                if (languageCode.isSuccess()) {
                    // The menu config is observed as a flow, and every new value is mapped again
                    // with the language code read when this load started; a new load replaces
                    // the last one. Failed mappings leave the previous navigation data in place.
                    appMenuConfigJob?.cancel()
                    appMenuConfigJob = appMenuConfig.mapResult {
                        // Mapping uses the application context's resources and package name, so
                        // the long-lived collection holds no reference to an activity.
                        it.toHomeNavigationData(
                            locale = languageCode.data as String,
                            resources = appContext.resources,
                            packageName = appContext.packageName
                        )
                    }.onEach { navigationData ->
                        if (navigationData.isSuccess()) {
                            _navigationViewState.update { old ->
                                old.copy(homeNavigationData = navigationData.data)
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
        )
    }

    // Stores the navigation config on success; a failed load leaves navigationConfig at its
    // default.
    private fun loadNavigationConfig() {
        execute(block = {
            getNavigationConfigUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess()) {
                _navigationViewState.update { old ->
                    old.copy(navigationConfig = it.data as NavigationConfigData)
                }
            }
        })
    }

    // Turns a route string into the menu or tab item to highlight and stores it as currentRoute; a
    // route that matches nothing stores null.
    fun setCurrentRoute(currentRoute: String?) {
        execute(
            block = {
                val sideMenuListItems = _navigationViewState.value.homeNavigationData?.sideMenuListItems
                val tabsItems = _navigationViewState.value.homeNavigationData?.tabsItems
                var menuItem: NavigationRoute? = null
                if (sideMenuListItems != null) {
                    // Each side menu entry is checked before its children, then the next entry
                    for (item in sideMenuListItems) {
                        // An entry matches on equal paths, or when both the route and the entry
                        // path contain PROMOTIONS_ROUTE, so a promotions route with extra
                        // arguments still selects the promotions entry.
                        if (item.path == currentRoute || (currentRoute != null && currentRoute.contains("PROMOTIONS_ROUTE") && item.path.contains("PROMOTIONS_ROUTE"))) {
                            menuItem = item
                            break
                        }
                        // Each pass overwrites menuItem with the child search result, so only a
                        // child match reaches the break. The match-details route is matched to the
                        // betting offer child, so opening a match keeps the offer entry selected.
                        menuItem = item.list.firstOrNull { child ->
                            child.path == currentRoute || (currentRoute == "BETTING_MATCH_DETAILS/{MATCH_ID}/{MATCH_TYPE}/{OFFER_TYPE}" && child.path == "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}")
                        }
                        if (menuItem != null) {
                            break
                        }
                    }
                }
                if (menuItem == null) {
                    // Tabs are searched only when no side menu item matched, and only by exact
                    // path.
                    menuItem = tabsItems?.firstOrNull { item ->
                        item.path == currentRoute
                    }
                }
                _navigationViewState.update { old ->
                    old.copy(currentRoute = menuItem)
                }
            }
        )
    }

    // Keeps at most the first five promotions: eight results give five, and three give all three.
    // A failed result stores null promotions with FAILED; a thrown error also marks FAILED through
    // the error handler.
    fun getPromotions() {
        updateWidgetState("PROMOTIONS", WidgetState.LOADING)
        execute(
            errHandler = {
                updateWidgetState("PROMOTIONS", WidgetState.FAILED)
                println(it.message)
            },
            block = {
                val result =
                    getPromotionsUseCase.execute(PromotionsType.ALL.category)
                val promotions = if (result.isSuccess()) (result.data as PromotionsData).docs else null
                val filteredPromotions =
                    if (promotions != null && promotions.size > 5) promotions.take(5) else promotions
                _homeViewState.update {
                    it.copy(
                        promotions = filteredPromotions,
                        widgetsState = updateWidgetsStateMap(
                            it.widgetsState,
                            "PROMOTIONS",
                            if (result.isSuccess()) WidgetState.SUCCESS else WidgetState.FAILED
                        )
                    )
                }
            }
        )
    }

    // Logged in means the use case succeeded with exactly true, and a failed user lookup gives a
    // null user. Both fields are replaced together in one update on every call.
    fun getUserStatus() {
        execute(
            block = {
                val isUserLoggedIn = isUserLoggedInUseCase.execute()
                val currentUser = getUserDataUseCase.execute()
                isUserLoggedIn to currentUser
            },
            blockOnMain = { (isUserLoggedIn, currentUser) ->
                val isLoggedIn = isUserLoggedIn.isSuccess() && isUserLoggedIn.data == true
                val user = if (currentUser.isSuccess()) currentUser.data else null
                _homeViewState.update {
                    it.copy(user = user, isUserLoggedIn = isLoggedIn)
                }
            }
        )
    }

    // The new code and the restart flag are set in blockOnMain, after the save. The empty error
    // handler means a failed save reports nothing.
    fun changeLanguage(code: String) {
        execute(
            errHandler = {
            },
            block = {
                saveLocaleCodeUseCase.execute(SaveLocaleCodeParams(code))
            },
            blockOnMain = {
                _homeViewState.update { old ->
                    old.copy(
                        currentLanguage = code
                    )
                }
                setRestartActivityFlag(true)
            }
        )
    }

    // Clears both bonuses and stops the timer, so a later refreshUser can start a fresh timer.
    fun setUserLoggedOut() {
        clearHappyMondayBonus()
        clearWheelOfFortune()
        stopSessionLimitTimer()
    }

    // Passes the loaded update config, which may be null, to UpdateConfigCheck together with the
    // callback.
    fun checkForUpdate(callbackForDownloadScreen: (UpdateConfig) -> Unit) {
        execute(
            block = { homeBackend.loadUpdateConfig() },
            blockOnMain = { updateConfig ->
                UpdateConfigCheck(callbackForDownloadScreen).onUpdateConfig(updateConfig)
            }
        )
    }

    // Calls the callback from inside block, and only when a config was loaded; a null config means
    // the callback never runs.
    fun loadUpdateConfig(callback: (UpdateConfig) -> Unit) {
        execute(
            block = {
                homeBackend.loadUpdateConfig()?.let { callback(it) }
            }
        )
    }

    fun updateDownloadCompleted(completed: Boolean) {
        _homeViewState.update { old ->
            old.copy(
                downloadCompleted = completed
            )
        }
    }

    // Marks FOOTER LOADING first. It loads language settings only while currentLanguage is still
    // empty, then fetches the footer. A thrown error marks FOOTER FAILED.
    fun getFooterData() {
        _homeViewState.update {
            it.copy(
                widgetsState = updateWidgetsStateMap(
                    it.widgetsState,
                    "FOOTER",
                    WidgetState.LOADING
                )
            )
        }
        if (_homeViewState.value.currentLanguage.isEmpty()) {
            getSideMenuLanguageSettings()
        }
        execute(
            errHandler = {
                updateWidgetState("FOOTER", WidgetState.FAILED)
                it.printStackTrace()
            },
            block = {
                val footerData = homeBackend.getFooterData()
                _homeViewState.update {
                    it.copy(
                        footerData = footerData, widgetsState = updateWidgetsStateMap(
                            it.widgetsState,
                            "FOOTER",
                            WidgetState.SUCCESS
                        )
                    )
                }
            }
        )
    }

    // On success copies the current language and the market's language list into the state; errors
    // are ignored, and a failed result changes nothing.
    fun getSideMenuLanguageSettings() {
        execute(
            errHandler = {},
            block = {
                getLanguageMenuDataUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    with(it.data as LanguageMenuData) {
                        _homeViewState.update { old ->
                            old.copy(
                                currentLanguage = currentLanguage,
                                marketLanguages = languages
                            )
                        }
                    }
                }
            }
        )
    }

    fun clearHappyMondayBonus() {
        _bonusViewState.update {
            it.copy(hmBonus = null)
        }
    }

    fun clearWheelOfFortune() {
        _bonusViewState.update {
            it.copy(wheelOfFortuneBonusesData = null)
        }
    }

    // Refreshes analytics data; the result is not used.
    fun updateFingerprint() {
        execute(
            block = {
                updateAnalyticsDataUseCase.execute()
            }
        )
    }

    // A bonus id of 0 counts as no active bonus, so this method only ever sets hmBonus and never
    // clears it; clearHappyMondayBonus does the clearing.
    fun getHmbBonus() {
        execute(
            errHandler = { it.printStackTrace() },
            block = {
                getActiveBonusesUseCase.execute(
                    GetActiveBonusesParams(
                        bonusType = ActiveBonusType.HMB
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess() && (it.data as ActiveBonusesData).bonusId != 0L) {
                    _bonusViewState.update { old ->
                        old.copy(
                            hmBonus = it.data
                        )
                    }
                }
            }
        )
    }

    // Unlike getHmbBonus, any successful result replaces the wheel data, with no check on its
    // content.
    fun getWheelOfFortuneBonus() {
        execute(

            block = {
                getActiveBonusesUseCase.execute(
                    GetActiveBonusesParams(
                        bonusType = ActiveBonusType.WHEEL
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    _bonusViewState.update { old ->
                        old.copy(
                            wheelOfFortuneBonusesData = it.data
                        )
                    }
                }
            }
        )
    }

    // Starts at most one timer. It returns at once when timerJob is set, when the user has no
    // session configuration, or when the configured duration equals -1.
    private fun checkAndSetSessionLimitTimer() {
        if (timerJob != null) {
            return
        }
        val userData = homeBackend.user
        if (userData.getUserSessionConfiguration() == null || userData.getUserSessionConfiguration().sessionDuration.toInt() == -1) {
            return
        }
        timerJob = viewModelScope.launch {
            // The session duration is taken as milliseconds; five minutes before it runs out the
            // warning is shown, and at its end the final one.
            SessionTimer(userData, this@HomeViewModel)()
        }
    }

    // When isAppStoreCountry returns false, the flow goes straight to HOME_PASS; otherwise
    // checkGeofencingExpiration picks the step.
    fun initializeLocationStep(hasPermission: Boolean) {
        if (isAppStoreCountry()) {
            checkGeofencingExpiration(hasPermission)
        } else {
            updateLocationFlowStep(LocationFlowSteps.HOME_PASS)
        }
    }

    // Stores the legal config only on success.
    private fun getLegalConfig() {
        execute(
            block = {
                getLegalConfigUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    _homeViewState.update { old ->
                        old.copy(legalConfigData = it.data as LegalConfigData)
                    }
                }
            }
        )
    }

    // The banner path comes from application settings, with an empty path when the settings are
    // null. A failed result marks BANNERS FAILED and keeps the old banners.
    fun getHomeBanners() {
        updateWidgetState("BANNERS", WidgetState.LOADING)
        execute(block = {
            val applicationSettings = homeBackend.applicationSettings
            val homeBannerPath = applicationSettings?.homeBannerPath ?: ""
            val result = getBannersUseCase.execute(
                BannerFetchParams(
                    isMobile = true,
                    path = homeBannerPath
                )
            )
            if (result.isSuccess()) {
                val banners = result.data

                _homeViewState.update { old ->
                    old.copy(
                        banners = banners, widgetsState = updateWidgetsStateMap(
                            old.widgetsState,
                            "BANNERS",
                            WidgetState.SUCCESS
                        )
                    )
                }
            } else {
                updateWidgetState("BANNERS", WidgetState.FAILED)
            }
        })
    }

    // Loads casino games into casinoGames without touching widgetsState; errors are only printed.
    private fun getCasinoGames() {
        execute(
            errHandler = { error ->
                println(error.message)
            },
            block = {
                val casinoGames = homeBackend.getCasinoGames()
                _homeViewState.update { old ->
                    old.copy(casinoGames = casinoGames)
                }
            }
        )
    }

    // Maps each jackpot with the backend currency. A null list is stored as null and still marks
    // SUCCESS, while a thrown error marks FAILED.
    fun getCasinoJackpots() {
        updateWidgetState("CASINO_JACKPOTS", WidgetState.LOADING)
        execute(
            errHandler = {
                updateWidgetState("CASINO_JACKPOTS", WidgetState.FAILED)
                println(it.message)
            },
            block = {
                val jackpots = homeBackend.getCasinoJackpots()?.map {
                    it.mapToHomeJackpot(homeBackend.getCurrency())
                }
                _homeViewState.update { old ->
                    old.copy(
                        casinoJackpots = jackpots, widgetsState = updateWidgetsStateMap(
                            old.widgetsState,
                            "CASINO_JACKPOTS",
                            WidgetState.SUCCESS
                        )
                    )
                }
            }
        )
    }

    fun setNavigationTabsVisibility(isVisible: Boolean) {
        _navigationViewState.update { old ->
            old.copy(isTabNavigationVisible = isVisible)
        }
    }

    fun displayTopNavigation(visible: Boolean) {
        _navigationViewState.update { old ->
            old.copy(isTopNavigationVisible = visible)
        }
    }

    // Resets sessionLimitMessageState to null, clearing whatever warning was set.
    fun clearSessionLimitParameters() {
        _homeViewState.update { old ->
            old.copy(sessionLimitMessageState = null)
        }
    }

    // A null location does nothing. Geocoder lookups block, so the lookup runs on the IO
    // dispatcher, and the check switches back to the main dispatcher before it runs.
    fun checkGeofencing(location: Location?, geocoder: Geocoder) {
        location?.let {
            viewModelScope.launch(coroutineDispatcher) {
                val countryName =
                    getCountryName(it.latitude, it.longitude, geocoder)
                withContext(mainDispatcher) {
                    // A country name the geocoder cannot give counts as no match.
                    LocationGeofenceCheck(countryName.orEmpty(), this@HomeViewModel, it)()
                }
            }
        }
    }

    // Sets FINAL_WARNING as the session-limit message; it stays until clearSessionLimitParameters
    // resets it to null.
    internal fun onTimerFinish() {
        _homeViewState.update { old ->
            old.copy(sessionLimitMessageState = SessionLimitWarning.FINAL_WARNING)
        }
    }

    // Flags the cache for clearing only when the use case succeeds with true; this method never
    // sets the flag back to false.
    private fun shouldClearDeviceCache() {
        execute(
            block = {
                shouldClearWebAndImageCacheUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess() && it.data == true) {
                    updateShouldClearAppCache(true)
                }
            }
        )
    }

    // Requests pre-match matches from the /most-popular-matches path with groups packed into each
    // match. The result is grouped by competition and collected by MostPopularSportsCollector with
    // this view model.
    fun loadMostPlayedMatchesForWidget() {
        updateWidgetState("SPORT_MOST_POPULAR", WidgetState.LOADING)
        execute(
            block = {
                _competitionsDataFlow.buildCompetitions(
                    flowOf(SportOfferFilter().apply {
                        packGroupsInMatch = true
                        offerType = "PRE_MATCH"
                    }),
                    "/most-popular-matches"
                ) {
                    _competitionsDataFlow.groupByCompetition(it)
                }.collect(MostPopularSportsCollector(this@HomeViewModel))
            }
        )
    }

    // Loads the tax and bonus scripts through two separate execute calls, one for each.
    fun loadJSCalculations() {
        execute(
            block = {
                homeBackend.loadJSTaxCalculations()
            }
        )
        execute(
            block = {
                homeBackend.loadJSBonusCalculations()
            }
        )
    }

    // Uses the locale en when the locale read fails, and sends no member id when the user read
    // fails. A null special offer is stored as null and still marks SUCCESS, while a thrown error
    // marks FAILED.
    fun getSpecialOffer() {
        updateWidgetState("SPORT_SPECIAL_OFFER", WidgetState.LOADING)
        execute(
            errHandler = { e ->
                updateWidgetState("SPORT_SPECIAL_OFFER", WidgetState.FAILED)
                println(e.message)
            },
            block = {
                val locale = getLocaleCodeUseCase.execute().let {
                    if (it.isSuccess()) {
                        it.data
                    } else {
                        "en"
                    }
                } as String

                val user = getUserDataUseCase.execute()
                val lcMemberId = if (user.isSuccess()) (user.data as UserData).lcMemberId else null

                val specialOffer = homeBackend.getSpecialOffer(
                    localeCode = locale, lcMemberId = lcMemberId
                )
                _homeViewState.update { old ->
                    old.copy(
                        specialOffer = specialOffer?.let { mapOfferHolderToNewList(it) },
                        widgetsState = updateWidgetsStateMap(
                            old.widgetsState, "SPORT_SPECIAL_OFFER", WidgetState.SUCCESS
                        )
                    )
                }
            }
        )
    }

    // Offers whose pageOfferType is MATCHES_OFFER, TOP_ODDS or TSP become single rows; every other
    // type becomes an expandable row built with the sport bet backend.
    private fun mapOfferHolderToNewList(holder: SportOfferHolder): List<ParentMenuSectionItem> {
        return holder.items.map { sportOffer ->
            when (sportOffer.pageOfferType) {
                "MATCHES_OFFER", "TOP_ODDS", "TSP" -> SingleMenuSectionItem(sportOffer)
                else -> ExpandableMenuSectionItem(sportBetBackend, sportOffer)
            }
        }
    }

    // Loads ticket payout limits; nothing is stored in this view model.
    fun loadTicketPayoutLimits() {
        execute(
            block = {
                homeBackend.loadLimits()
            }
        )
    }

    // Runs the remote config sync; its result is discarded here.
    fun syncRemoteConfig() {
        execute(
            block = {
                syncRemoteConfigUseCase.execute()
            }
        )
    }

    // Reads the API layer of the remote config, whereas checkPartialUpdate reads the CACHE layer.
    // The result is discarded and errors are printed.
    fun getRemoteConfig() {
        execute(
            errHandler = { println(it.message) },
            block = {
                homeBackend.getRemoteConfig(RemoteConfigLayer.API)
            }
        )
    }

    // Returns null when the product name matches no enum entry or no base URL is set. Otherwise it
    // appends product and, for a logged-in user, the loyalty card id as lcMemberId and the jwt as
    // token.
    fun createUrlForNsoftProduct(productName: String?): String? {
        val nsoftGameName = getCorrectProductName(productName) ?: return null
        val nsoftBaseUrl = homeBackend.getNsoftBaseUrl()
        val user = homeBackend.user
        return nsoftBaseUrl?.let {
            Uri.parse(it)
                .buildUpon().apply {
                    appendQueryParameter("product", nsoftGameName)
                    if (user.isLoggedIn) {
                        appendQueryParameter("lcMemberId", user.loyaltyCardId)
                        appendQueryParameter("token", user.jwt)
                    }
                }.build().toString()
        }
    }

    // Builds the same URL shape as createUrlForNsoftProduct, but uses the product name as given,
    // with no enum lookup, and the name may be null.
    fun createUrlForNsoftLightningProduct(productName: String?): String? {
        val nsoftLightningBaseUrl = homeBackend.getNsoftLightningBaseUrl()
        val user = homeBackend.user
        return nsoftLightningBaseUrl?.let {
            Uri.parse(it)
                .buildUpon().apply {
                    appendQueryParameter("product", productName)
                    if (user.isLoggedIn) {
                        appendQueryParameter("lcMemberId", user.loyaltyCardId)
                        appendQueryParameter("token", user.jwt)
                    }
                }.build().toString()
        }
    }

    // For input a-b, both a-b and ab are compared with each entry's path. The first matching
    // entry's own path is returned, or null when no entry matches.
    private fun getCorrectProductName(productName: String?): String? {
        val formattedCasinoGameName = productName?.replace("-", "")
        val productNameEnum = NSOFT.entries.find {
            it.path in listOf(productName, formattedCasinoGameName)
        }
        return productNameEnum?.path
    }

    fun updateShouldClearAppCache(shouldUpdate: Boolean) {
        _shouldClearWebAndImageCacheState.value = shouldUpdate
    }

    // Replaces one widget's state inside the home state in a single atomic update.
    private fun updateWidgetState(widget: String, newState: WidgetState) {
        _homeViewState.update {
            it.copy(widgetsState = updateWidgetsStateMap(it.widgetsState, widget, newState))
        }
    }

    // Returns the same map when the widget already has that state, so no copy is made; otherwise
    // it copies the map and sets the key. For {BANNERS=LOADING}, asking for LOADING returns that
    // map, and asking for SUCCESS returns a new {BANNERS=SUCCESS}.
    internal fun updateWidgetsStateMap(
        widgetsState: Map<String, WidgetState>,
        widget: String,
        newState: WidgetState,
    ): Map<String, WidgetState> {
        if (widgetsState[widget] == newState) {
            return widgetsState
        }
        return widgetsState.toMutableMap().apply {
            this[widget] = newState
        }
    }

    // Asks the geocoder for at most one address and returns its country name. A null or empty
    // list, an IOException or an IndexOutOfBoundsException all give null, which checkGeofencing
    // turns into an empty name.
    private fun getCountryName(latitude: Double, longitude: Double, geocoder: Geocoder): String? {
        return try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                addresses[0].countryName
            } else null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopSessionLimitTimer()
    }

    // Cancels the timer and clears timerJob; clearing it is what lets checkAndSetSessionLimitTimer
    // start a new timer later.
    fun stopSessionLimitTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    // Both a thrown error and a failed result mark the news widget FAILED; on success, the news
    // and SUCCESS are written in one update.
    fun getMozzartNews() {
        updateWidgetState("MOZZART_SPORT", WidgetState.LOADING)
        execute(
            errHandler = {
                updateWidgetState("MOZZART_SPORT", WidgetState.FAILED)
                Log.e(TAG, "getMozzartNews: ", it)
            },
            block = {
                getMozzartNewsUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    _homeViewState.update { old ->
                        old.copy(
                            news = it.data, widgetsState = updateWidgetsStateMap(
                                old.widgetsState,
                                "MOZZART_SPORT",
                                WidgetState.SUCCESS
                            )
                        )
                    }
                } else {
                    updateWidgetState("MOZZART_SPORT", WidgetState.FAILED)
                }
            }
        )
    }

    // Runs on each session token emission: reloads login state and user, then tries to start the
    // timer, which does nothing while one is already running.
    fun refreshUser() {
        getUserStatus()
        checkAndSetSessionLimitTimer()
    }

    // Returns an empty string when there is no remote config or no rate-app URL.
    fun getRateAppUrl() : String {
        val config = homeBackend.getRemoteConfig()
        return config?.rateAppURL ?: ""
    }

    fun getBettingShopsMapUrl() : String = homeBackend.getBettingShopsMapUrl()

    fun getBettingStatisticsUrl() = homeBackend.getSportStatisticsUrl()

    fun getSlotMachinesUrl() = homeBackend.getSlotMachinesUrl()

    fun getVipUrl() = homeBackend.getVipUrl()

    // Adds ?hideNavigation=true unless the URL already contains it. A URL ending in /rules becomes
    // /rules?hideNavigation=true, and a URL that already has the parameter is returned unchanged.
    fun getGameRulesUrl() : String {
        val rulesUrl = homeBackend.getGameRulesUrl()
        return if (rulesUrl.contains("?hideNavigation=true")) {
            rulesUrl
        } else {
            "$rulesUrl?hideNavigation=true"
        }
    }

    fun setRestartActivityFlag(restartActivity: Boolean) {
        _homeViewState.update {
            it.copy(restartActivity = restartActivity)
        }
    }

    // Flips the current visibility, so two calls restore the original state.
    fun toggleLoyaltySheetVisibility() {
        _homeViewState.update {
            it.copy(isLoyaltySheetVisible = !it.isLoyaltySheetVisible)
        }
    }

    fun toggleUserBox() {
        _homeViewState.update {
            it.copy(showUserBox = !it.showUserBox)
        }
    }

    companion object {
        private const val TAG = "HomeViewModel"
    }
}
