/*
 * Hosts the app's main Compose screen. It holds many view models and injected services, starts
 * remote config, menu, location, login-status and user loads in onCreate, and then builds one
 * navigation controller that the top bar, bottom bar, content, user box, dialogs and popups all
 * share. Deep links arrive three ways, and each path emits a deep_link metric: the launch intent
 * is logged as cold in onCreate, later intents go to the nav controller through a new-intent
 * listener, and in-app URLs go through a handler that navigates by URI and can fall back to a web
 * view route. onResume refreshes user, inbox and location state, and the update listener receives
 * resume, result and destroy events. The rating flow requests a Play in-app review and opens the
 * store page when that request fails.
 */
package com.cydedor.ui.home

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.core.util.Consumer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.cydedor.casino.ui.casinoPromotion.CasinoPromotionViewModel
import com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryViewModel
import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.casino.ui.quest.QuestFilterViewModel
import com.cydedor.casino.ui.quest.QuestViewModel
import com.cydedor.casino.ui.quest.details.QuestDetailsViewModel
import com.cydedor.casino.ui.quest.store.QuestStoreViewModel
import com.cydedor.common_data.network.jackpot.JackpotBackend
import com.cydedor.common_data.network.livebet.LiveBetDataStream
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.locationUtils.LocationHelper
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.navigation.buildBasicWebViewRoute
import com.cydedor.commonui.ui.navigation.buildBetraceRulesRoute
import com.cydedor.commonui.ui.navigation.toScreenName
import com.cydedor.commonui.ui.promotions.PromotionsViewModel
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubViewModel
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ui.UserNotVerifiedDialog
import com.cydedor.commonui.ui.screens.account.login.ui.getDataByStatus
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel
import com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel
import com.cydedor.commonui.ui.screens.account.support.SupportViewModel
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
import com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel
import com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusViewModel
import com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel
import com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel
import com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.commonui.ui.updates.InAppUpdateListener
import com.cydedor.commonui.ui.utils.AuthenticationViewModel
import com.cydedor.commonui.ui.utils.OnNestedNavigationListener
import com.cydedor.commonui.ui.utils.createCustomNavController
import com.cydedor.commonui.ui.utils.help.checkLocationPermissions
import com.cydedor.contests.betRace.homepopup.BetRaceHomePopup
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.metrics.MetricType
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase
import com.cydedor.data.usecase.remoteConfig.GetLiveBetConfigUseCase
import com.cydedor.data.usecase.user.ObserveUserDataUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.fastcasino.viewModel.FastCasinoViewModel
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import com.cydedor.livebet.LiveAnnouncementViewModel
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.LiveBetViewModelFactory
import com.cydedor.livecasino.LiveCasinoViewModel
import com.cydedor.lotto.LottoViewModel
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import com.cydedor.sportbet.ui.details.MatchDetailsViewModel
import com.cydedor.sportbet.ui.home.FavoritesViewModel
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModel
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModelFactory
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel
import com.cydedor.sportresults.home.SportResultsHomeViewModel
import com.cydedor.sportresults.search.SportResultsSearchViewModel
import com.cydedor.ui.home.language.SelectInitialLanguageViewModel
import com.cydedor.ui.home.rating.RatingFlowHost
import com.cydedor.ui.home.viewModel.HomeViewModel
import com.cydedor.ui.home.viewModel.ReviewViewModel
import com.cydedor.ui.home.widgets.bonus.BonusesWidget
import com.cydedor.virtual.VirtualsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), OnNestedNavigationListener {
    /**
     * Each viewModels delegate here is lazy and scoped to this activity, so every screen composed
     * below that receives one of these fields shares a single instance per type, and that instance
     * outlives configuration changes.
     */
    internal val homeViewModel by viewModels<HomeViewModel>()
    internal val reviewViewModel by viewModels<ReviewViewModel>()
    internal val activateClubViewModel by viewModels<ActivateClubViewModel>()
    internal val promotionsViewModel by viewModels<PromotionsViewModel>()
    internal val sportsOfferViewModel by viewModels<SportsOfferViewModel>()
    internal val searchViewModel by viewModels<SearchViewModel>()
    internal val liveStreamsViewModel by viewModels<LiveStreamsViewModel>()
    internal val liveOfferViewModel by viewModels<LiveOfferViewModel>()
    internal val liveAnnouncementViewModel by viewModels<LiveAnnouncementViewModel>()
    internal val topWinnersViewModel by viewModels<TopWinnersViewModel>()

    internal val userDataCommonViewModel by viewModels<UserDataCommonViewModel>()
    internal val ticketViewModel by viewModels<TicketViewModel>()
    /**
     * Built by a custom factory rather than the default Hilt one. The factory reads lateinit
     * fields that Hilt injects during super.onCreate, so this delegate must first be read after
     * that call.
     */
    internal val liveBetViewModel by viewModels<LiveBetViewModel> {
        LiveBetViewModelFactory(
            dataProviderInjector,
            httpInjector,
            sessionExpiredUseCase,
            observeCashoutTicketsUseCase,
            ioDispatcher,
            logTicketPayinUseCase,
            observeUserDataUseCase,
            getLiveBetConfigUseCase
        )
    }

    internal val mozzappViewModel by viewModels<MozzappViewModel>()
    internal val favoritesViewModel by viewModels<FavoritesViewModel>()
    /**
     * Its factory takes other activity-scoped view models as arguments, so the first read also
     * creates those. sportSectionsViewModel is declared further down, which is harmless because
     * every delegate only resolves when it is first read.
     */
    internal val newLiveBetViewModel by viewModels<NewLiveBetViewModel> {
        NewLiveBetViewModelFactory(
            httpInjector,
            dataProviderInjector,
            sportBetTicket,
            jackpotBackend,
            liveOfferViewModel,
            sportSectionsViewModel,
            userDataCommonViewModel,
            gameConfigurationsViewModel,
            sportsOfferViewModel,
            favoritesViewModel,
            ticketViewModel
        )
    }
    internal val sportSectionsViewModel by viewModels<SportSectionsViewModel>()
    internal val predefinedTicketsViewModel by viewModels<PredefinedTicketsViewModel>()
    internal val lucky6ViewModel by viewModels<Lucky6ViewModel>()
    internal val lottoViewModel by viewModels<LottoViewModel>()
    internal val greekTomboViewModel by viewModels<GreekTomboViewModel>()
    internal val myBetsViewModel by viewModels<MyBetsViewModel>()
    internal val matchDetailsViewModel by viewModels<MatchDetailsViewModel>()

    internal val casinoViewModel by viewModels<CasinoViewModel>()
    internal val fastCasinoViewModel by viewModels<FastCasinoViewModel>()
    internal val gameConfigurationsViewModel by viewModels<GameConfigurationsViewModel>()
    internal val jackpotViewModel by viewModels<JackpotViewModel>()
    internal val virtualsViewModel by viewModels<VirtualsViewModel>()

    internal val registrationViewModel by viewModels<RegistrationViewModel>()
    internal val accountViewModel by viewModels<AccountViewModel>()
    internal val inboxViewModel by viewModels<InboxViewModel>()
    internal val supportViewModel by viewModels<SupportViewModel>()
    internal val helpInfoViewModel by viewModels<HelpInfoViewModel>()
    internal val updateViewModel by viewModels<UpdateViewModel>()
    internal val logInViewModel by viewModels<LogInViewModel>()
    internal val welcomeBonusViewModel by viewModels<WelcomeBonusViewModel>()
    internal val hmBonusViewModel by viewModels<HMBonusViewModel>()
    internal val questViewModel by viewModels<QuestViewModel>()
    internal val questFilterViewModel by viewModels<QuestFilterViewModel>()
    internal val questStoreViewModel by viewModels<QuestStoreViewModel>()
    internal val questDetailsViewModel by viewModels<QuestDetailsViewModel>()
    internal val casinoPromotionViewModel by viewModels<CasinoPromotionViewModel>()
    internal val casinoSpringStoryViewModel by viewModels<CasinoSpringStoryViewModel>()

    internal val userVerificationViewModel by viewModels<UserVerificationViewModel>()
    internal val sourceOfPropertyViewModel by viewModels<SourceOfPropertyViewModel>()
    internal val baseTicketViewModel by viewModels<BaseTicketViewModel>()
    internal val authenticationViewModel by viewModels<AuthenticationViewModel>()
    internal val selectInitialLanguageViewModel by viewModels<SelectInitialLanguageViewModel>()
    internal val sportResultsHomeViewModel by viewModels<SportResultsHomeViewModel>()
    internal val sportResultsSearchViewModel by viewModels<SportResultsSearchViewModel>()

    @Inject
    lateinit var sportBetBackend: SportBetBackend

    @Inject
    lateinit var liveBetDataStream: LiveBetDataStream
    /**
     * These three are assigned at the start of onCreate; reading one before that throws
     * UninitializedPropertyAccessException, and onResume, onDestroy and onActivityResult rely on
     * them.
     */
    internal lateinit var inAppUpdateListener: InAppUpdateListener
    internal lateinit var locationHelper: LocationHelper
    internal lateinit var geocoder: Geocoder

    @Inject
    lateinit var sportBetTicket: SportBetTicket

    /**
     * Records module names that already had a partial-update check started, so
     * requestModulePartialUpdate starts at most one check per module for this activity object.
     * Only the keys matter; the stored value is always true.
     */
    private val checkedModules = HashMap<String, Boolean>()

    @Inject
    lateinit var jackpotBackend: JackpotBackend

    @Inject
    lateinit var observeCashoutTicketsUseCase: ObserveCashoutTicketsUseCase

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher
    internal val liveCasinoViewModel by viewModels<LiveCasinoViewModel>()

    @Inject
    lateinit var sessionExpiredUseCase: SessionExpiredUseCase

    @Inject
    lateinit var observeUserDataUseCase: ObserveUserDataUseCase

    @Inject
    lateinit var logTicketPayinUseCase: LogTicketPayinUseCase

    @Inject
    lateinit var getLiveBetConfigUseCase: GetLiveBetConfigUseCase

    @Inject
    lateinit var computeDispatcher: CoroutineDispatcher

    /**
     * Invoked by nested screens after they navigate; it re-shows the navigation tabs every time.
     */
    override fun onScreenNavigated() {
        homeViewModel.setNavigationTabsVisibility(true)
    }

    companion object {
        @JvmStatic
        fun getLaunchIntent(context: Context?): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        /**
         * Launches [HomeActivity] with [startRoute] as the initial navigation destination.
         */
        @JvmStatic
        fun launchActivity(context: Context, startRoute: String = "HOME_ROUTE") {
            // Example: launchActivity(ctx, "REGISTRATION_ROUTE") stores that string under
            // START_ROUTE. onCreate reads it once into startRoute and hands it to HomeContent.
            val intent = Intent(context, HomeActivity::class.java).apply {
                putExtra("START_ROUTE", startRoute)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate. The onUpdateDownloaded lambda is only stored at this
        // point, so the homeViewModel read inside it happens later, when a download finishes.
        locationHelper = LocationHelper.getInstance(this)
        // The Geocoder is fixed to English, so any address text it returns does not follow the
        // device language.
        geocoder = Geocoder(this, Locale.ENGLISH)
        inAppUpdateListener = InAppUpdateListener(this).apply {
            onUpdateDownloaded = {
                homeViewModel.updateDownloadCompleted(completed = true)
            }
        }
        super.onCreate(savedInstanceState)
        // View-model calls start only after super.onCreate, once injection has filled the fields
        // the factories need. They run on every creation, including recreation after a
        // configuration change.
        homeViewModel.syncRemoteConfig()
        homeViewModel.getAppMenuConfig()
        // Passes the current permission result. onResume repeats this call, so a permission
        // granted in system settings is picked up when the user returns.
        homeViewModel.initializeLocationStep(checkLocationPermissions(this))
        accountViewModel.logoutUserIfNoRememberMe()
        homeViewModel.getUserStatus()
        // Only the launch intent is logged here; intents that arrive later are logged by the
        // listener in renderDeepLinkHost.
        logColdDeepLink(intent)

        setContent {
            // A single controller serves the whole screen. The top bar, content, user box,
            // deep-link handler and dialogs below all navigate on it.
            val homeNavController = createCustomNavController(this@HomeActivity)
            // A (url, fallback) -> Boolean lambda bound to this controller; it is passed to the
            // bottom bar, the content and the bet race popup.
            val deepLinkInterceptor = createDeepLinkHandler(homeNavController)
            val backStackEntryState = homeNavController.currentBackStackEntryAsState()
            // Shared how-to-play flag: the top bar, content and user box each read it and change
            // it through the setter lambda passed next to it.
            var simulateHowToPlay by remember { mutableStateOf(false) }
            // Read once from the launch intent and kept across recompositions, so a later intent
            // with another START_ROUTE does not change it.
            val startRoute by remember { mutableStateOf(intent.getStringExtra("START_ROUTE") ?: "HOME_ROUTE") }
            val viewState = homeViewModel.homeViewState.collectAsStateWithLifecycle()
            reviewViewModel.reviewViewState.collectAsStateWithLifecycle()
            val accountViewState = accountViewModel.accountViewState.collectAsStateWithLifecycle()
            val cashoutSize = homeViewModel.cashoutSize.collectAsStateWithLifecycle()
            val activateClubViewState = activateClubViewModel.activateClubViewState.collectAsStateWithLifecycle()
            val locationViewState = homeViewModel.locationViewState.collectAsStateWithLifecycle()
            val navigationViewState = homeViewModel.navigationViewState.collectAsStateWithLifecycle()
            val bonusViewState = homeViewModel.bonusViewState.collectAsStateWithLifecycle()
            val blur = MozzartTheme.blur.collectAsStateWithLifecycle()
            val clearWebAndImageCache = homeViewModel.shouldClearWebAndImageCacheState.collectAsStateWithLifecycle()
            val betraceConfig = homeViewModel.betRaceConfigViewState.collectAsStateWithLifecycle()
            val helpInfoViewState = helpInfoViewModel.helpInfoViewState.collectAsStateWithLifecycle()
            val scope = rememberCoroutineScope()
            // The whole themed scaffold is blurred while the theme flag is true. onLoginClick sets
            // the flag before it opens login, and onResume clears it when this screen is shown
            // again.
            var modifier: Modifier = Modifier
            if (blur.value) {
                modifier = modifier.blur(120.dp)
            }
            // Login reports its outcome through extras. Each check runs on its own, so a result
            // with both register and help set leads to two navigations, registration first.
            val loginLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(), onResult = { activityResult ->
                if (activityResult.data?.getBooleanExtra("register", false) == true) {
                    homeNavController.navigate("REGISTRATION_ROUTE")
                }
                if (activityResult.data?.getBooleanExtra("help", false) == true) {
                    homeNavController.navigate("HELP_WEB_ROUTE")
                }
                val notVerified = activityResult.data?.extras?.getString("notVerified") ?: ""
                if (notVerified.isNotEmpty()) {
                    if (notVerified == "EXCLUDED") {
                        homeNavController.navigate("HELP_WEB_ROUTE")
                    } else if (notVerified != "IN_PROGRESS") {
                        homeNavController.navigate("ACTIVATE_CLUB_ROUTE")
                    }
                }
                if (activityResult.data?.getBooleanExtra("sourceOfProperty", false) == true) {
                    // Hands the auth key returned by login to the source-of-property screen as its
                    // AUTH_KEY query argument.
                    homeNavController.navigate(
                        "SOURCE_OF_PROPERTY_ROUTE?AUTH_KEY=${activityResult.data?.getStringExtra("authKey")}"
                    )
                }
            })
            // Blurs first and then launches login with FLAG_ACTIVITY_SINGLE_TOP, so repeated taps
            // reuse a login activity that is already on top. The outcome returns to loginLauncher
            // above.
            val onLoginClick = {
                MozzartTheme.blur.update { true }
                val loginIntent = Intent(this@HomeActivity, LogInActivity::class.java)
                loginIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                loginLauncher.launch(loginIntent)
            }
            // Draws nothing; it only attaches a listener that logs a page title on each
            // destination change.
            renderNavHost(homeNavController)
            // Warm intents' deep links; the launch intent's is handled by the NavController itself
            // when the NavHost sets its graph.
            renderDeepLinkHost { newIntent -> homeNavController.handleDeepLink(newIntent) }
            // Kept separate from simulateHowToPlay: this flag drives the modal owned by the bottom
            // bar, and the content can only open it through onShowSimulateHowToPlay.
            var showSimulateHowToPlayModal by remember { mutableStateOf(false) }
            // Remembered, so the content receives the same lambda instance on every recomposition.
            val onShowSimulateHowToPlay = remember { { showSimulateHowToPlayModal = true } }
            val onTopNavigationVisibilityChange = { visible: Boolean ->
                homeViewModel.displayTopNavigation(visible)
            }
            // Reading the back-stack state here makes this whole block recompose on every
            // destination change, and that refreshes the route checks below.
            val currentRoute = backStackEntryState.value?.destination?.route

            // The language picker is hidden on its own screen and while the user box is shown.
            val showLanguagePicker = currentRoute != "LANGUAGE_PICKER_ROUTE" && !viewState.value.showUserBox
            AppTheme(
                modifier,
                showLanguagePicker,
                {
                    HomeTopBar(
                        navigationViewState.value,
                        backStackEntryState.value,
                        this@HomeActivity,
                        homeNavController,
                        onLoginClick,
                        simulateHowToPlay,
                        { simulateHowToPlay = it },
                        accountViewState.value,
                        cashoutSize.value,
                        viewState.value,
                        helpInfoViewState.value,
                        locationViewState.value,
                        scope
                    )
                },
                bottomAppBar = {
                    HomeBottomBar(
                        deepLinkInterceptor,
                        onTopNavigationVisibilityChange,
                        showSimulateHowToPlayModal,
                        { showSimulateHowToPlayModal = it }
                    )
                },
            ) {
                HomeContent(
                    this@HomeActivity,
                    homeNavController,
                    onLoginClick,
                    scope,
                    viewState.value,
                    backStackEntryState.value,
                    navigationViewState.value,
                    locationViewState.value,
                    startRoute,
                    onShowSimulateHowToPlay,
                    deepLinkInterceptor,
                    onTopNavigationVisibilityChange,
                    simulateHowToPlay,
                    { simulateHowToPlay = it },
                    accountViewState.value,
                    helpInfoViewState.value
                )
            }
            val betSlipState = ticketViewModel.ticketViewState.collectAsStateWithLifecycle()
            // Sport counts as in progress when its draft ticket has at least one row; live counts
            // when ticketSize is above zero.
            val hasSportTicket = betSlipState.value.draftTicket.rows.size > 0
            val liveViewState = liveBetViewModel.liveViewState.collectAsStateWithLifecycle()
            val hasLiveTicket = liveViewState.value.ticketSize > 0
            val luckyInfo = lucky6ViewModel.luckyViewState.collectAsStateWithLifecycle()
            // Lucky6 counts as in progress if any one of balls, first colours or game map is
            // non-empty. Example: no balls and no colours but one gameMap entry gives true. Lotto
            // counts when numbers exist or a subgame is chosen.
            val hasLuckyTicket = !(luckyInfo.value.draftTicket.selectedBalls.isEmpty()
                    && luckyInfo.value.draftTicket.firstColorsToBeDrawn.isEmpty()
                    && luckyInfo.value.draftTicket.gameMap.isEmpty())
            val lottoInfoState = lottoViewModel.lottoViewState.collectAsStateWithLifecycle()
            val hasLottoTicket = !(lottoInfoState.value.numbers.isEmpty() && lottoInfoState.value.subgame == null)
            val greekTomboInfo = greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
            val virtualsTicketState = virtualsViewModel.ticketViewState.collectAsStateWithLifecycle()
            // True when no game has a ticket in progress
            val noDraftTickets = !hasLiveTicket && !hasSportTicket && !hasLottoTicket && !hasLuckyTicket
                    && greekTomboInfo.value.combination.isEmpty()
                    && virtualsTicketState.value.betSlipRows.isEmpty()

            // Bonus popups appear only while noDraftTickets is true. Only the first
            // wheel-of-fortune item is passed, and it is null when the list is missing or empty.
            // The clear callbacks route to clearHappyMondayBonus and clearWheelOfFortune on the
            // home view model.
            BonusesWidget(
                activeBonuses = bonusViewState.value.hmBonus,
                activeBonus = bonusViewState.value.wheelOfFortuneBonusesData?.wheelBonusItems?.firstOrNull(),
                hmBonusViewModel = hmBonusViewModel,
                welcomeBonusViewModel = welcomeBonusViewModel,
                showBonuses = noDraftTickets,
                clearHMBBonus = {
                    homeViewModel.clearHappyMondayBonus()
                },
                clearWheelOfFortuneBonus = {
                    homeViewModel.clearWheelOfFortune()
                },
            )

            // The view model can ask for the user box, but the box stays hidden on the club
            // activation screen.
            val showUserBox = viewState.value.showUserBox
                    && homeNavController.currentDestination?.route != "ACTIVATE_CLUB_ROUTE"

            // Enters by sliding down from one full height above in 200 ms and leaves by sliding
            // back up in 100 ms.
            AnimatedVisibility(
                visible = showUserBox,
                enter = slideInVertically(animationSpec = tween(200), initialOffsetY = { -it }),
                exit = slideOutVertically(animationSpec = tween(100), targetOffsetY = { -it }),
            ) {
                UserBox(
                    this@HomeActivity,
                    onLoginClick,
                    helpInfoViewState.value,
                    homeNavController,
                    simulateHowToPlay,
                    { simulateHowToPlay = it }
                )
            }
            // Visible while sessionLimitMessageState is non-null; the content reads the message
            // from the same view state.
            AnimatedDialog(viewState.value.sessionLimitMessageState != null) {
                SessionLimitDialogContent(viewState.value, this@HomeActivity)
            }
            // Requires both a verified account and the enabledAND config flag. A popup URL is
            // first tried as a native deep link with no web fallback, and only when that fails is
            // the rules route opened with the URL.
            if (accountViewState.value?.isUserVerified == true && betraceConfig.value.enabledAND) {
                BetRaceHomePopup { url ->
                    if (!deepLinkInterceptor(url, false)) {
                        homeNavController.navigate(buildBetraceRulesRoute(url))
                    }
                }
            }
            // Keyed on the success value, so the refresh runs once each time it changes to true,
            // not on every recomposition.
            LaunchedEffect(activateClubViewState.value.success) {
                if (activateClubViewState.value.success == true) {
                    accountViewModel.refreshInboxAndVerificationStatus()
                }
            }
            // Each change of login state to true refreshes the user and loads both bonuses; false
            // or null does nothing.
            LaunchedEffect(viewState.value.isUserLoggedIn) {
                if (viewState.value.isUserLoggedIn == true) {
                    homeViewModel.refreshUser()
                    homeViewModel.getHmbBonus()
                    homeViewModel.getWheelOfFortuneBonus()
                }
            }
            // After logout, a hub screen (see isHubRoute) is left by popping one entry; any other
            // screen stays where it is.
            LaunchedEffect(accountViewState.value?.isUserLoggedOut) {
                if (accountViewState.value?.isUserLoggedOut == true
                    && isHubRoute(homeNavController.currentDestination?.route)
                ) {
                    homeNavController.popBackStack()
                }
            }
            LaunchedEffect(clearWebAndImageCache.value) {
                if (clearWebAndImageCache.value) {
                    // A throwaway WebView is enough here because the WebView cache is shared by
                    // the whole app; passing true also removes disk files.
                    WebView(this@HomeActivity).clearCache(true)
                }
            }
            // A positive answer starts the Play in-app review. A negative answer opens the
            // feedback help page through an ACTION_VIEW intent.
            RatingFlowHost(
                onPositiveClick = {
                    requestReview()
                },
                onNegativeClick = {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/oceni-aplikaciju")))
                },
            )
            // No dialog appears when getDataByStatus has no data for the status. Dismissing calls
            // dismissUnverifiedDialog on the account view model.
            accountViewState.value?.showUserNotVerifiedDialog?.let {
                val dataByStatus = getDataByStatus(it)
                if (dataByStatus != null) {
                    AnimatedDialog(true, {
                        accountViewModel.dismissUnverifiedDialog()
                    }) {
                        // UserNotVerifiedDialogContent returns a composable function, which is
                        // invoked here with the dialog scope as its receiver.
                        UserNotVerifiedDialogContent(dataByStatus, this@HomeActivity, homeNavController)(this)
                    }
                }
            }
        }
    }

    @Composable
    fun renderDeepLinkHost(
        handleDeepLink: (Intent) -> Boolean
    ) {
        // Keyed on Unit, so the listener is registered once while this composable stays in
        // composition and removed when it leaves.
        DisposableEffect(Unit) {
            val activity = this@HomeActivity
            // Each new intent goes to the nav controller, and the Boolean it returns is logged as
            // the outcome. Any exception is logged and counted as a failed warm deep link rather
            // than escaping the listener.
            val newIntentListener = Consumer<Intent> { intent ->
                try {
                    Objects.toString(intent.data)
                    logWarmDeepLink(intent, handleDeepLink(intent))
                } catch (e: Exception) {
                    Log.e("DeepLinkHandler", "Error handling external deeplink warm start: " + intent.data, e)
                    logWarmDeepLink(intent, false)
                }
            }
            // A registration failure is only logged; later intents then reach neither the nav
            // controller nor the warm metric.
            try {
                activity.addOnNewIntentListener(newIntentListener)
            } catch (e: Exception) {
                Log.e("DeepLinkListener", "Error adding new intent listener", e)
            }
            onDispose {
                activity.removeOnNewIntentListener(newIntentListener)
            }
        }
    }

    private fun logWarmDeepLink(
        intent: Intent,
        success: Boolean
    ) {
        // Intents without data, such as plain relaunches, produce no metric.
        intent.data?.let { uri ->
            MetricEmitter.logMetricEvent(MetricEvent.Builder()
                .key("deep_link")
                .withAttribute("url", uri.toString())
                .withAttribute("outcome", if (success) "success" else "fail")
                .withAttribute("deep_link_type", "external")
                .withAttribute("external_deep_link_type", "warm"))
        }
    }

    /**
     * Returns a (url, fallback) -> Boolean lambda. It builds a URI request and navigates
     * single-top, so a matching destination already on top is reused. navigate throws when no
     * destination in the graph matches, and that exception becomes false. With the second argument
     * true, a miss opens the URL in the basic web view route. Example: an unmatched https URL
     * passed with true shows the web view but returns false, and the metric records fail.
     */
    private fun createDeepLinkHandler(navController: NavHostController) = { url: String, shouldFallbackToWebIfNativeNavigationNotHandledNavigationIsFalse: Boolean ->
        val uri = url.toUri()
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        val navigated = try {
            navController.navigate(request, NavOptions.Builder().setLaunchSingleTop(true).build())
            true
        } catch (e: Exception) {
            false
        }
        if (!navigated && shouldFallbackToWebIfNativeNavigationNotHandledNavigationIsFalse) {
            navController.navigate(buildBasicWebViewRoute(url))
        }
        logInternalDeepLink(url, navigated)
        navigated
    }

    // Marks the intent as a warm start so it is not logged as a cold deep link
    override fun onNewIntent(intent: Intent) {
        // The extra is added before super.onNewIntent, which dispatches to the listeners
        // registered in renderDeepLinkHost, so they already see it.
        intent.putExtra("warm", true)
        super.onNewIntent(intent)
    }

    /**
     * getBoolean returns false when the key is absent, so a normal launch intent with data is
     * logged as cold, and only an intent carrying warm=true is skipped.
     */
    private fun logColdDeepLink(intent: Intent?) {
        intent?.data?.let { uri ->
            if (intent.extras?.getBoolean("warm") != true) {
                uri.toString()
                MetricEmitter.logMetricEvent(MetricEvent.Builder().key("deep_link")
                    .withAttribute("url", uri.toString())
                    .withAttribute("deep_link_type", "external")
                    .withAttribute("external_deep_link_type", "cold"))
            }
        }
    }

    /**
     * The outcome reflects native navigation only, even when the web fallback was opened.
     */
    private fun logInternalDeepLink(url: String, success: Boolean) {
        MetricEmitter.logMetricEvent(MetricEvent.Builder().key("deep_link")
            .withAttribute("url", url)
            .withAttribute("deep_link_type", "internal")
            .withAttribute("outcome", if (success) "success" else "fail"))
    }

    /**
     * Each return to the foreground refreshes inbox, verification, user data and location
     * permission state, reloads JS calculations and payout limits, and clears the blur that
     * onLoginClick set.
     */
    override fun onResume() {
        super.onResume()
        accountViewModel.refreshInboxAndVerificationStatus()
        homeViewModel.refreshUser()
        inAppUpdateListener.onResume()
        homeViewModel.initializeLocationStep(checkLocationPermissions(this))
        MozzartTheme.blur.update { false }
        homeViewModel.loadJSCalculations()
        homeViewModel.loadTicketPayoutLimits()
    }

    /**
     * A market: URI targets the store app. If nothing handles it, startActivity throws and the
     * https store page is opened instead.
     */
    private fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=$packageName".toUri()
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$packageName".toUri()
                )
            )
        }
    }

    /**
     * Receives the finished requestReviewFlow task. The completion metric fires once the review
     * flow ends, whether or not the user left a rating, because the review API does not report
     * that.
     */
    private fun launchReviewFlow(reviewManager: ReviewManager, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener {
                MetricEmitter.logMetricEvent(MetricEvent.Builder().key("GOOGLE_RATING_FLOW_FINISHED"))
            }
        } else {
            // Fall back to the store page
            openPlayStore()
        }
    }

    /**
     * Creates a manager on each call. The request runs asynchronously, and launchReviewFlow runs
     * from its completion listener.
     */
    private fun requestReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            launchReviewFlow(manager, task)
        }
    }

    /**
     * super.onDestroy runs first; after it, the update listener is released and the metric emitter
     * is told that the main activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        inAppUpdateListener.onDestroy()
        MetricEmitter.onMainActivityDestroy(MetricType.MIXPANEL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded to the update listener; the data intent
        // is not.
        inAppUpdateListener.onActivityResult(requestCode, resultCode)
    }

    @Composable
    fun renderNavHost(navController: NavController) {
        // Maps each new route to a screen name. Destinations with no route, and routes for which
        // toScreenName returns null, log nothing.
        val navTitleListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val route = destination.route
            if (route != null) {
                route.toScreenName()?.let {
                    MetricEmitter.logPageTitle(it, MetricType.GTM)
                }
            }
        }
        // Keyed on the controller: a new controller gets the listener, and the old one has it
        // removed on dispose.
        DisposableEffect(navController) {
            navController.addOnDestinationChangedListener(navTitleListener)
            onDispose {
                navController.removeOnDestinationChangedListener(navTitleListener)
            }
        }
    }

    /**
     * The first call for a module name starts a partial-update check, and that check's
     * download-screen callback opens the app update route. Later calls with the same name return
     * at once, whatever the first check's result was.
     */
    fun requestModulePartialUpdate(module: String, navHostController: NavHostController) {
        if (!checkedModules.containsKey(module)) {
            homeViewModel.checkPartialUpdate(moduleName = module, callbackForDownloadScreen = {
                openAppUpdateRoute(navHostController)
            })
            // The module is marked right after the check starts, not when its result arrives.
            checkedModules[module] = true
        }
    }

    private fun openAppUpdateRoute(homeNavHostController: NavHostController) {
        homeNavHostController.navigate("app_update_route")
    }

    /**
     * Lists the screens that are left after logout. Matching is exact except for the
     * settings_navigation_route and change prefixes. Routes with arguments are compared by their
     * template, as with MY_BETS/{TYPE}, because destination.route holds the pattern. A null route
     * never matches.
     */
    private fun isHubRoute(route: String?): Boolean {
        return route == "DEPOSIT_SCREENS_HUB_ROUTE"
                || route == "PAYOUT_SCREENS_HUB_ROUTE"
                || route == "support_navigation_route"
                || route?.startsWith("settings_navigation_route") == true
                || route == "casino_transactions_route"
                || route == "transactions_route"
                || route == "MY_BETS/{TYPE}"
                || route == "FREE_TO_PLAY_ROUTE"
                || route == "verify_account_ixrerex_route"
                || route?.startsWith("change") == true
    }

    private fun isNonGameRoute(route: String?): Boolean {
        return route != null
                && route != "CASINO_FAST_GAMES_ROUTE"
                && !route.startsWith("CASINO_LIVE")
                && !route.startsWith("CASINO_SUB_ROUTE")
                && route != "CASINO_GAMES_LIST_ROUTE"
                && !route.startsWith("QUEST")
    }

}
