package com.cydedor.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.locationUtils.LocationViewState
import com.cydedor.commonui.ui.navigation.ACTIVATE_CLUB_ROUTE
import com.cydedor.commonui.ui.navigation.ALL_JACKPOTS_ROUTE
import com.cydedor.commonui.ui.navigation.BASIC_WEBVIEW_ROUTE
import com.cydedor.commonui.ui.navigation.BETRACE_ROUTE
import com.cydedor.commonui.ui.navigation.BETRACE_RULES_ROUTE
import com.cydedor.commonui.ui.navigation.BETTING_MATCH_DETAILS_ROUTE
import com.cydedor.commonui.ui.navigation.BETTING_OFFER_ROUTE
import com.cydedor.commonui.ui.navigation.BETTING_SHARECODE_DETAILS_ROUTE
import com.cydedor.commonui.ui.navigation.BETTING_SHARECODE_ROUTE
import com.cydedor.commonui.ui.navigation.BETTING_SHOPS_ROUTE
import com.cydedor.commonui.ui.navigation.BETTING_SPORT_RESULTS
import com.cydedor.commonui.ui.navigation.BETTING_STATISTICS_ROUTE
import com.cydedor.commonui.ui.navigation.CASHOUT_DETAILS
import com.cydedor.commonui.ui.navigation.CASINO_FAST_GAMES_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_FULL_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_GAMES_LIST_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_GREBALICA_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_LIVE_GAMES_FULL_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_PROMOTION_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_PROMO_DOMINAZZIJA_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_ROUTE
import com.cydedor.commonui.ui.navigation.CASINO_STORY_SPRING_ROUTE
import com.cydedor.commonui.ui.navigation.CONTEST_BIGGEST_ODD_ROUTE
import com.cydedor.commonui.ui.navigation.CONTEST_LONGEST_TICKET_ROUTE
import com.cydedor.commonui.ui.navigation.COOKIE_POLICY_ROUTE
import com.cydedor.commonui.ui.navigation.FAST_TICKET_DETAILS_ROUTE
import com.cydedor.commonui.ui.navigation.FAST_TICKET_ROUTE
import com.cydedor.commonui.ui.navigation.FREE_TO_PLAY_ROUTE
import com.cydedor.commonui.ui.navigation.FULL_SCREEN_SIMULAZZIO
import com.cydedor.commonui.ui.navigation.FULL_SCREEN_TICKET
import com.cydedor.commonui.ui.navigation.HELP_WEB_ROUTE
import com.cydedor.commonui.ui.navigation.HOME_ROUTE
import com.cydedor.commonui.ui.navigation.INBOX_ROUTE
import com.cydedor.commonui.ui.navigation.JACKPOT_MILLIONAIRE_ROUTE
import com.cydedor.commonui.ui.navigation.JACKPOT_MILLIONAIRE_TICKET_ROUTE
import com.cydedor.commonui.ui.navigation.LANGUAGE_PICKER_ROUTE
import com.cydedor.commonui.ui.navigation.LIVE_MATCH_ANNOUNCEMENT_ROUTE
import com.cydedor.commonui.ui.navigation.LIVE_OFFER_ROUTE
import com.cydedor.commonui.ui.navigation.LIVE_ROUTE
import com.cydedor.commonui.ui.navigation.LUCKY_6_2_MINUTE_ROUTE
import com.cydedor.commonui.ui.navigation.LUCKY_6_5_MINUTE_ROUTE
import com.cydedor.commonui.ui.navigation.LUCKY_6_ROUTE
import com.cydedor.commonui.ui.navigation.MOZZAP_ROUTE
import com.cydedor.commonui.ui.navigation.MOZZART_ASSISTANTS_ROUTE
import com.cydedor.commonui.ui.navigation.MY_ACCOUNT_ROUTE
import com.cydedor.commonui.ui.navigation.MY_BETS_DETAILS
import com.cydedor.commonui.ui.navigation.MY_BETS_ROUTE
import com.cydedor.commonui.ui.navigation.NSOFT_LIGHTNING_ROUTE
import com.cydedor.commonui.ui.navigation.NSOFT_ROUTE
import com.cydedor.commonui.ui.navigation.NUMBERS_GREEK_TOMBO_ROUTE
import com.cydedor.commonui.ui.navigation.NUMBERS_KONTRA_ROUTE
import com.cydedor.commonui.ui.navigation.NUMBERS_MY_NUMBERS_ROUTE
import com.cydedor.commonui.ui.navigation.NUMBERS_ROUTE
import com.cydedor.commonui.ui.navigation.NavigationViewState
import com.cydedor.commonui.ui.navigation.OTHER_PERSONAL_DATA_PROCESSING_ROUTE
import com.cydedor.commonui.ui.navigation.OTHER_PRIVACY_POLICY_ROUTE
import com.cydedor.commonui.ui.navigation.OTHER_RESPONSIBLE_GAMBLING_ROUTE
import com.cydedor.commonui.ui.navigation.OTHER_VIP_ROUTE
import com.cydedor.commonui.ui.navigation.PREDEFINED_TICKETS
import com.cydedor.commonui.ui.navigation.PROMOTIONS_ROUTE
import com.cydedor.commonui.ui.navigation.QUEST_ROUTE
import com.cydedor.commonui.ui.navigation.RATE_APP_ROUTE
import com.cydedor.commonui.ui.navigation.REGISTRATION_ROUTE
import com.cydedor.commonui.ui.navigation.RULES
import com.cydedor.commonui.ui.navigation.SINGLE_PROMOTION_ROUTE
import com.cydedor.commonui.ui.navigation.SLOTS_ROUTE
import com.cydedor.commonui.ui.navigation.SOURCE_OF_PROPERTY_ROUTE
import com.cydedor.commonui.ui.navigation.TICKET_STATUS_DETAILS_ROUTE
import com.cydedor.commonui.ui.navigation.TICKET_STATUS_ROUTE
import com.cydedor.commonui.ui.navigation.VIRTUAL_OFFER_ROUTE
import com.cydedor.commonui.ui.navigation.VIRTUAL_ROUTE
import com.cydedor.commonui.ui.navigation.deeplinks.BETTING_SUFFIXES
import com.cydedor.commonui.ui.navigation.deeplinks.CASINO_SUFFIXES
import com.cydedor.commonui.ui.navigation.deeplinks.FAST_GAMES_SUFFIXES
import com.cydedor.commonui.ui.navigation.deeplinks.GREEK_TOMBO_SUFFIXES
import com.cydedor.commonui.ui.navigation.deeplinks.JACKPOT_SUFFIX
import com.cydedor.commonui.ui.navigation.deeplinks.KONTRA_SUFFIX
import com.cydedor.commonui.ui.navigation.deeplinks.LIVE_GAMES_SUFFIXES
import com.cydedor.commonui.ui.navigation.deeplinks.LIVE_OFFER_SUFFIX
import com.cydedor.commonui.ui.navigation.deeplinks.LUCKY_6_2_SUFFIX
import com.cydedor.commonui.ui.navigation.deeplinks.LUCKY_6_5_SUFFIX
import com.cydedor.commonui.ui.navigation.deeplinks.MOZZAP_SUFFIX
import com.cydedor.commonui.ui.navigation.deeplinks.MY_NUMBER_SUFFIXES
import com.cydedor.commonui.ui.navigation.deeplinks.VIRTUAL_BETA_SUFFIX
import com.cydedor.commonui.ui.navigation.deeplinks.createDeeplinks
import com.cydedor.commonui.ui.navigation.menu.HomeSideMenu
import com.cydedor.commonui.ui.navigation.tabs.HomeTabsNavigation
import com.cydedor.commonui.ui.navigation.toolbar.HomeToolbar
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.screens.account.APP_UPDATE_ROUTE
import com.cydedor.commonui.ui.screens.account.BONUS_CODE_ROUTE
import com.cydedor.commonui.ui.screens.account.CASINO_BONUS_SCREEN_ROUTE
import com.cydedor.commonui.ui.screens.account.CASINO_TRANSACTIONS_ROUTE
import com.cydedor.commonui.ui.screens.account.DEPOSIT_BONUS_SCREEN_ROUTE
import com.cydedor.commonui.ui.screens.account.NOT_VERIFIED_SCREEN_ROUTE
import com.cydedor.commonui.ui.screens.account.TRANSACTIONS_ROUTE
import com.cydedor.commonui.ui.screens.account.inbox.navigation.MESSAGE_DETAILS_ROUTE
import com.cydedor.commonui.ui.screens.account.mainAccount.AccountUserBox
import com.cydedor.commonui.ui.screens.account.payment.deposit.navigation.DEMO_EXECUTE_SCREEN_ROUTE
import com.cydedor.commonui.ui.screens.account.payment.payout.navigation.PAYOUT_SCREENS_HUB_ROUTE
import com.cydedor.commonui.ui.screens.account.registration.RegistrationScreen
import com.cydedor.commonui.ui.screens.account.settings.navigation.SETTINGS_NAVIGATION_ROUTE
import com.cydedor.commonui.ui.screens.account.settings.navigation.VERIFY_ACCOUNT_ROUTE
import com.cydedor.commonui.ui.screens.account.support.navigation.SUPPORT_NAVIGATION_ROUTE
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewState
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.simulazzia.SimulateHowToPlayModal
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.commonui.ui.utils.help.webViewSchemeInterceptor
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.details.MatchDetailsContent
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneActivity
import com.cydedor.ui.home.viewModel.HomeViewState
import com.cydedor.ui.home.viewModel.SessionLimitWarning
import kotlinx.coroutines.CoroutineScope

/**
 * The home navigation graph: every destination is one of the route bodies of this package, and
 * the side menu opens over it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeContent(
    activity: HomeActivity,
    navController: NavHostController,
    onLoginClick: () -> Unit,
    scope: CoroutineScope,
    viewState: HomeViewState,
    backStackEntry: NavBackStackEntry?,
    navigationViewState: NavigationViewState,
    locationViewState: LocationViewState,
    startRoute: String,
    onShowSimulateHowToPlay: () -> Unit,
    deepLinkInterceptor: (String, Boolean) -> Boolean,
    onTopNavigationVisibilityChange: (Boolean) -> Unit,
    isMenuOpened: Boolean,
    onMenuOpenedChange: (Boolean) -> Unit,
    accountViewState: AccountViewState?,
    helpInfoViewState: HelpInfoState,
) {
    val homeViewModel = activity.homeViewModel
    val onBack: () -> Unit = { navController.popBackStack() }
    val showMozzappModal = remember { mutableStateOf(false) }
    val openMozzappModal: (String) -> Unit = { tid -> activity.mozzappViewModel.setTid(tid); showMozzappModal.value = true }
    val mozzappSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The market's web links (the manifest forwards them from the splash) open these destinations.
    val countryId = homeViewModel.homeBackend.countryId

    // The view model follows the current destination, so the menu and the tabs mark it.
    LaunchedEffect(navController) {
        ProductRouteListenerEffect(navController, activity).register(scope)
    }
    LaunchedEffect(Unit, block = UpdateCheckCoroutine(activity, navController))
    LaunchedEffect(viewState.isUserLoggedIn, block = UserStatusCoroutine(activity))

    Box(modifier = Modifier.fillMaxSize()) {
        NavHost(navController = navController, startDestination = startRoute) {
            composable(HOME_ROUTE) {
                HomeScreenRouteContent(
                    activity,
                    navController,
                    onLoginClick,
                    onShowSimulateHowToPlay,
                    openMozzappModal,
                    deepLinkInterceptor,
                ).Content(this, it)
            }
            composable(LANGUAGE_PICKER_ROUTE) {
                SelectInitialLanguageDestination(activity, onTopNavigationVisibilityChange, navController)
                    .renderSelectInitialLanguage(this, it)
            }
            composable(APP_UPDATE_ROUTE) { ManualUpdateContent(activity, navController).content(this, it) }
            composable(RATE_APP_ROUTE) { RateAppWebViewContent(activity).render(this, it) }
            composable(MOZZART_ASSISTANTS_ROUTE, content = HomeActivityComposables.lambda1)
            composable(BETRACE_RULES_ROUTE, content = HomeActivityComposables.lambda2)
            composable(BASIC_WEBVIEW_ROUTE, content = HomeActivityComposables.lambda3)
            composable(RULES) { GameRulesWebViewContent(activity).content(this, it) }
            composable(OTHER_VIP_ROUTE) { VipWebViewContent(activity).content(this, it) }
            // The help page of the support graph, opened from the toolbar, the menu, the login
            // result and registration on the home controller.
            composable(HELP_WEB_ROUTE) {
                SimpleWebView(
                    url = helpInfoViewState.helpUrl,
                    onViewCreated = { setBackgroundColor(Color.White.toArgb()) },
                    shouldInterceptUrl = activity.webViewSchemeInterceptor()
                )
            }
            // The legal pages the menu, the footer and the account screens open: the market's pages
            // the remote config's legal links name.
            composable(OTHER_PRIVACY_POLICY_ROUTE) { SimpleWebView(url = viewState.legalConfigData?.privacyPolicyLink.orEmpty()) }
            composable(OTHER_RESPONSIBLE_GAMBLING_ROUTE) { SimpleWebView(url = viewState.legalConfigData?.responsibleGamblingUrl.orEmpty()) }
            composable(COOKIE_POLICY_ROUTE) { SimpleWebView(url = viewState.legalConfigData?.cookiesPolicyUrl.orEmpty()) }
            composable(OTHER_PERSONAL_DATA_PROCESSING_ROUTE) { SimpleWebView(url = viewState.legalConfigData?.personalDataProcessingUrl.orEmpty()) }
            composable(BETTING_SHOPS_ROUTE) { BettingShopsMapContent(activity).renderBettingShopsMap(this, it) }
            composable(SLOTS_ROUTE) { SlotMachinesContent(activity).renderSlotMachines(this, it) }

            composable(
                BETTING_OFFER_ROUTE,
                deepLinks = createDeeplinks(BETTING_SUFFIXES, countryId),
                arguments = listOf(
                    navArgument("CHECK_CHANGES") { type = NavType.BoolType; defaultValue = false },
                    navArgument("RESET_OFFER") { type = NavType.BoolType; defaultValue = true },
                    navArgument("SPECIAL_FILTER") { type = NavType.StringType; nullable = true; defaultValue = null },
                    navArgument("SIMULATE") { type = NavType.BoolType; defaultValue = false },
                )
            ) {
                SportsScreenContent(activity, navController, onLoginClick, openMozzappModal, onShowSimulateHowToPlay)
                    .renderSportsScreen(this, it)
            }
            // MATCH_TYPE is the match type id the details are loaded with.
            composable(BETTING_MATCH_DETAILS_ROUTE) { entry ->
                MatchDetailsContent(
                    activity.gameConfigurationsViewModel,
                    activity.userDataCommonViewModel,
                    activity.matchDetailsViewModel,
                    activity.ticketViewModel,
                    activity.baseTicketViewModel,
                    activity.sportSectionsViewModel,
                    activity.mozzappViewModel,
                    activity.liveStreamsViewModel,
                    activity.accountViewModel,
                    isLoggedIn = viewState.isUserLoggedIn,
                    launchlogin = onLoginClick,
                    navController = navController,
                    matchId = entry.arguments?.getString("MATCH_ID")?.toLongOrNull() ?: 0L,
                    refreshInterval = entry.arguments?.getString("MATCH_TYPE")?.toIntOrNull() ?: 0,
                    offerType = entry.arguments?.getString("OFFER_TYPE") ?: OfferType.PRE_MATCH.name,
                    openMozzappSharingModal = { openMozzappModal(it.orEmpty()) },
                    openSimulateHowToPlayModal = onShowSimulateHowToPlay,
                    localeSettings = activity.httpInjector.settingsManager,
                    onMiniPreviewChanged = onTopNavigationVisibilityChange,
                )
            }
            composable(BETTING_STATISTICS_ROUTE, content = BettingStatisticsWebContent(activity))
            composable(PREDEFINED_TICKETS, content = PredefinedTicketsContent(activity, onLoginClick, navController))
            composable(FAST_TICKET_ROUTE) { FastTicketContent(activity, navController).render(this, it) }
            composable(FAST_TICKET_DETAILS_ROUTE) {
                BetSlipDetailsContent(navController, openMozzappModal, onTopNavigationVisibilityChange).render(this, it)
            }
            composable(BETTING_SHARECODE_ROUTE) {
                with(ShareCodeRoute(activity, navController)) { shareCodeContent(it) }
            }
            composable(
                BETTING_SHARECODE_DETAILS_ROUTE,
                arguments = listOf(navArgument("SHARECODE_CACHED_ARG") { type = NavType.BoolType; defaultValue = false })
            ) {
                with(BetSlipDetailsRoute(navController, openMozzappModal, onTopNavigationVisibilityChange)) { betSlipDetailsContent(it) }
            }
            composable(BETTING_SPORT_RESULTS) { SportResultsContent(activity).render(this, it) }
            composable(
                FULL_SCREEN_SIMULAZZIO,
                arguments = listOf(navArgument("IS_FULL_SCREEN_TICKET") { type = NavType.BoolType; defaultValue = false })
            ) {
                SimulateScreenContent(activity, navController).content(this, it)
            }
            composable(LIVE_ROUTE, deepLinks = createDeeplinks(listOf(LIVE_OFFER_SUFFIX), countryId)) {
                LiveBetRouteContent(activity, navController, onLoginClick).Content(this, it)
            }
            composable(LIVE_OFFER_ROUTE) {
                LiveBetRouteContent(activity, navController, onLoginClick).Content(this, it)
            }
            composable(LIVE_MATCH_ANNOUNCEMENT_ROUTE) {
                with(LiveAnnouncementRoute(activity)) { liveAnnouncementContent(it) }
            }
            composable(FULL_SCREEN_TICKET) {
                SportBetTicketContent(activity, navController, onLoginClick, openMozzappModal, onShowSimulateHowToPlay)
                    .content(this, it)
            }
            composable(TICKET_STATUS_ROUTE) {
                with(TicketStatusRoute(activity, navController)) { ticketStatusContent(it) }
            }
            composable(
                TICKET_STATUS_DETAILS_ROUTE,
                arguments = listOf(navArgument("DETAILS_TYPE") { type = NavType.IntType; defaultValue = 0 })
            ) {
                with(TicketStatusDetailsRoute(activity, navController, openMozzappModal, onTopNavigationVisibilityChange)) {
                    ticketStatusDetailsContent(it)
                }
            }
            composable(CASHOUT_DETAILS) {
                BetSlipDetailsComposable(navController, openMozzappModal, onTopNavigationVisibilityChange).showBetSlipDetails(this, it)
            }
            composable(MY_BETS_ROUTE) { MyBetsContent(activity, navController).invoke(this, it) }
            composable(MY_BETS_DETAILS) {
                MyBetsDetailsContent(navController, openMozzappModal, onTopNavigationVisibilityChange).invoke(this, it)
            }

            composable(CASINO_ROUTE, deepLinks = createDeeplinks(CASINO_SUFFIXES, countryId)) {
                CasinoScreenContent(activity, navController, deepLinkInterceptor).renderCasinoScreen(this, it)
            }
            composable(CASINO_FULL_ROUTE) {
                CasinoScreenContent(activity, navController, deepLinkInterceptor).renderCasinoScreen(this, it)
            }
            composable(CASINO_GAMES_LIST_ROUTE) { CasinoGamesContent(activity, navController).render(this, it) }
            composable(CASINO_PROMOTION_ROUTE) {
                CasinoPromotionScreenContent(activity, onLoginClick, navController).renderCasinoPromotionScreen(this, it)
            }
            composable(CASINO_GREBALICA_ROUTE) {
                CasinoGrebalicaScreenContent(onBack, navController).renderCasinoGrebalicaScreen(this, it)
            }
            composable(CASINO_STORY_SPRING_ROUTE) {
                CasinoSpringStoryScreenContent(activity, onBack, navController).renderCasinoSpringStoryScreen(this, it)
            }
            composable(CASINO_PROMO_DOMINAZZIJA_ROUTE) {
                CasinoDominazzijaScreenContent({ url, fallback -> deepLinkInterceptor(url, fallback) }, navController)
                    .renderDominazzijaScreen(this, it)
            }
            composable(QUEST_ROUTE) {
                QuestScreenContent(activity, { url, _ -> deepLinkInterceptor(url, true) }, onBack, navController)
                    .render(this, it)
            }
            composable(CASINO_FAST_GAMES_ROUTE, deepLinks = createDeeplinks(FAST_GAMES_SUFFIXES, countryId), content = FastCasinoScreenContent(activity, navController))
            composable(NSOFT_ROUTE) {
                with(NsoftProductWebRoute(activity, onLoginClick)) { productWebContent(it) }
            }
            composable(NSOFT_LIGHTNING_ROUTE) {
                with(LightningProductWebRoute(activity, onLoginClick)) { lightningWebContent(it) }
            }
            composable(ALL_JACKPOTS_ROUTE, deepLinks = createDeeplinks(listOf(JACKPOT_SUFFIX), countryId)) {
                with(JackpotRoute(activity, navController)) { jackpotContent(it) }
            }
            composable(CASINO_LIVE_GAMES_FULL_ROUTE, deepLinks = createDeeplinks(LIVE_GAMES_SUFFIXES, countryId), content = LiveCasinoScreenContent(activity, navController))

            composable(NUMBERS_ROUTE) { LottoRouteContent(activity, navController, onLoginClick).Content(this, it) }
            composable(NUMBERS_MY_NUMBERS_ROUTE, deepLinks = createDeeplinks(MY_NUMBER_SUFFIXES, countryId)) { LottoRouteContent(activity, navController, onLoginClick).Content(this, it) }
            composable(NUMBERS_KONTRA_ROUTE, deepLinks = createDeeplinks(listOf(KONTRA_SUFFIX), countryId)) { ContraRouteContent(activity, navController, onLoginClick).Content(this, it) }
            composable(NUMBERS_GREEK_TOMBO_ROUTE, deepLinks = createDeeplinks(GREEK_TOMBO_SUFFIXES, countryId)) { GreekTomboRouteContent(activity, navController, onLoginClick).Content(this, it) }
            composable(LUCKY_6_ROUTE) { Lucky6Variant5Content(activity, navController, onLoginClick).invoke(this, it) }
            composable(LUCKY_6_5_MINUTE_ROUTE, deepLinks = createDeeplinks(listOf(LUCKY_6_5_SUFFIX), countryId)) { Lucky6Variant5Content(activity, navController, onLoginClick).invoke(this, it) }
            composable(LUCKY_6_2_MINUTE_ROUTE, deepLinks = createDeeplinks(listOf(LUCKY_6_2_SUFFIX), countryId)) { Lucky6Variant2Content(activity, navController, onLoginClick).invoke(this, it) }
            composable(VIRTUAL_ROUTE, deepLinks = createDeeplinks(listOf(VIRTUAL_BETA_SUFFIX), countryId)) { VirtualsContent(activity, navController, onLoginClick).invoke(this, it) }
            composable(VIRTUAL_OFFER_ROUTE) { VirtualsContent(activity, navController, onLoginClick).invoke(this, it) }

            composable(JACKPOT_MILLIONAIRE_ROUTE) {
                JackpotMillionaireDestination(onLoginClick, navController).renderJackpotMillionaire(this, it)
            }
            composable(JACKPOT_MILLIONAIRE_TICKET_ROUTE) {
                JackpotTicketDestination(activity, onLoginClick, navController).renderJackpotTicket(this, it)
            }
            composable(BETRACE_ROUTE) { BetRaceDestination(deepLinkInterceptor, navController).renderBetRace(this, it) }
            composable(CONTEST_BIGGEST_ODD_ROUTE) { BiggestOddDestination(navController).renderBiggestOdd(this, it) }
            composable(CONTEST_LONGEST_TICKET_ROUTE) {
                ContestLongestTicketDestination(deepLinkInterceptor, activity, navController).renderLongestTicket(this, it)
            }
            composable(FREE_TO_PLAY_ROUTE) {
                FtpNavigationContent(activity, navController, openMozzappModal).render(this, it)
            }

            composable(PROMOTIONS_ROUTE) { PromotionsContent(activity, navController).content(this, it) }
            composable("$PROMOTIONS_ROUTE/{category}") {
                PromotionsScreenDestination(activity, navController).renderPromotions(this, it)
            }
            composable("$SINGLE_PROMOTION_ROUTE/{singlePromotionId}") {
                SinglePromotionDestination(activity, navController, deepLinkInterceptor).renderSinglePromotion(this, it)
            }
            composable(BONUS_CODE_ROUTE) { BonusCodeContent(navController, activity).invoke(this, it) }
            composable(CASINO_BONUS_SCREEN_ROUTE) {
                CasinoBonusesDestination(navController, activity).renderCasinoBonuses(this, it)
            }
            composable(DEPOSIT_BONUS_SCREEN_ROUTE) {
                DepositBonusesScreenContent(navController, activity).renderDepositBonusesScreen(this, it)
            }

            composable(REGISTRATION_ROUTE) {
                RegistrationScreen(
                    navController = navController,
                    registrationViewModel = activity.registrationViewModel,
                    helpInfoViewModel = activity.helpInfoViewModel,
                    launchLogin = onLoginClick,
                    displayTopNavigation = onTopNavigationVisibilityChange,
                )
            }
            composable(VERIFY_ACCOUNT_ROUTE) { UserVerificationRouteContent(activity, navController).Content(this, it) }
            composable("upload_user_document_screen") { UploadDocumentRouteContent(activity, navController).Content(this, it) }
            composable(NOT_VERIFIED_SCREEN_ROUTE) { NotVerifiedRouteContent(navController).Content(this, it) }
            composable(ACTIVATE_CLUB_ROUTE) { ActivateClubRouteContent(activity, navController).Content(this, it) }
            composable(
                SOURCE_OF_PROPERTY_ROUTE,
                arguments = listOf(navArgument("AUTH_KEY") { type = NavType.StringType; nullable = true; defaultValue = null })
            ) {
                SourceOfPropertyContent(activity, navController).render(this, it)
            }
            composable(MY_ACCOUNT_ROUTE) { MyAccountRouteContent(activity, navController).Content(this, it) }
            composable("DEPOSIT_SCREENS_HUB_ROUTE") { DepositScreensContent(navController).renderDepositScreens(this, it) }
            composable(PAYOUT_SCREENS_HUB_ROUTE) { PayoutRouteContent(activity, onLoginClick, navController).Content(this, it) }
            composable(TRANSACTIONS_ROUTE) { TransactionsContent(activity, navController).invoke(this, it) }
            composable(CASINO_TRANSACTIONS_ROUTE) {
                CasinoTransactionsContent(activity, navController, onLoginClick).invoke(this, it)
            }
            composable(
                "$SETTINGS_NAVIGATION_ROUTE?startVerification={startVerification}",
                arguments = listOf(navArgument("startVerification") { type = NavType.BoolType; defaultValue = false })
            ) {
                SettingsScreensComposable(activity, navController, onBack, onLoginClick).renderSettingsScreens(this, it)
            }
            composable(SUPPORT_NAVIGATION_ROUTE) { SupportComposable(navController, activity).showSupportScreen(this, it) }
            composable(INBOX_ROUTE) { InboxContent(activity, navController).invoke(this, it) }
            createAnimatedComposable("$MESSAGE_DETAILS_ROUTE/{messageId}/{parentFolderName}") {
                MessageDetailsContent(activity, navController, deepLinkInterceptor).invoke(this, it)
            }
            composable(MOZZAP_ROUTE, deepLinks = createDeeplinks(listOf(MOZZAP_SUFFIX), countryId)) {
                with(MozzapRoute(activity, { showMozzappModal.value = true }, navController)) { mozzapContent(it) }
            }
            composable(DEMO_EXECUTE_SCREEN_ROUTE) { DemoExecuteDestination(navController).renderDemoExecute(this, it) }
        }

        // The side menu opens over the current destination from the leading edge.
        AnimatedVisibility(
            visible = isMenuOpened,
            enter = slideInHorizontally(initialOffsetX = { -it }),
            exit = slideOutHorizontally(targetOffsetX = { -it }),
        ) {
            val homeNavigationData = navigationViewState.homeNavigationData
            HomeSideMenu(
                gridItems = homeNavigationData?.sideMenuGridItems,
                listItems = homeNavigationData?.sideMenuListItems,
                availableLanguages = viewState.marketLanguages,
                currentLanguage = viewState.currentLanguage,
                currentRoute = navigationViewState.currentRoute,
                restartActivity = viewState.restartActivity,
                navigation = { route ->
                    onMenuOpenedChange(false)
                    activity.menuNavigation(route, viewState.legalConfigData, viewState.currentLanguage, navController)
                },
                onLanguageChange = ChangeLanguageFunction(homeViewModel),
                setRestartActivityFlag = SetRestartActivityFlagFunction(homeViewModel),
                getLanguageSettings = SideMenuLanguageSettingsAction(homeViewModel),
            )
        }

        // The conversations sheet of the social ticket sharing, opened from the home screen and
        // from the ticket.
        AnimatedVisibility(visible = showMozzappModal.value) {
            MozzappBottomSheetContent(
                mozzappSheetState,
                activity,
                onLoginClick,
                scope,
                showMozzappModal,
            ).content(this)
        }
    }
}

/**
 * The toolbar with the navigation tabs under it; both hide while a destination asks for the whole
 * screen.
 */
@Composable
internal fun HomeTopBar(
    navigationViewState: NavigationViewState,
    backStackEntry: NavBackStackEntry?,
    activity: HomeActivity,
    navController: NavHostController,
    onLoginClick: () -> Unit,
    isMenuOpened: Boolean,
    onMenuOpenedChange: (Boolean) -> Unit,
    accountViewState: AccountViewState?,
    cashoutSize: Int,
    viewState: HomeViewState,
    helpInfoViewState: HelpInfoState,
    locationViewState: LocationViewState,
    scope: CoroutineScope,
) {
    if (!navigationViewState.isTopNavigationVisible) return
    val currentRoute = backStackEntry?.destination?.route
    val user = viewState.user
    val homeNavigationData = navigationViewState.homeNavigationData
    val showTabs = navigationViewState.isTabNavigationVisible && !isMenuOpened
    Column {
        HomeToolbar(
            isMenuOpened = isMenuOpened,
            locationStep = locationViewState.locationStep,
            messageCount = accountViewState?.messagesCount,
            currentRoute = currentRoute,
            user = user,
            isUserLoggedIn = viewState.isUserLoggedIn,
            helpInfoState = helpInfoViewState,
            showBottomShadow = !showTabs,
            isClubActivated = user?.isClubActivated == true,
            showCashoutIndicator = cashoutSize > 0,
            shouldDisplayBalanceInToolbar = viewState.shouldDisplayBalanceInToolbar,
            bettingBalance = viewState.bettingBalance,
            casinoBalance = viewState.casinoBalance,
            onClickAction = onMenuOpenedChange,
            clearRegistrationState = { activity.registrationViewModel.clearRegisterState() },
            launchLogin = onLoginClick,
            navigateToRoute = NavigateReference(navController)::navigateTo,
            navigateWithPop = NavigateWithPopReference(navController)::navigateWithPop,
            popBackStack = PopBackStackReference(navController)::popBack,
            toggleUserBox = ToggleUserBoxReference(activity.homeViewModel),
            onVerifyAndMaybeActivateClub = {
                if (viewState.isUserLoggedIn) navController.navigate(VERIFY_ACCOUNT_ROUTE) else onLoginClick()
            },
        )
        if (showTabs) {
            HomeTabsNavigation(
                currentDestination = navigationViewState.currentRoute,
                showBackground = true,
                locationStep = locationViewState.locationStep,
                tabs = homeNavigationData?.tabsItems,
                withIcons = navigationViewState.isTabNavigationWithIcons,
                onTabsSelected = { route ->
                    activity.menuNavigation(route, viewState.legalConfigData, viewState.currentLanguage, navController)
                },
            )
        }
    }
}

/**
 * The how-to-play modal of the ticket simulation, shown while it is asked for from the home
 * screen, the offer or the ticket.
 */
@Composable
internal fun HomeBottomBar(
    deepLinkInterceptor: (String, Boolean) -> Boolean,
    onTopNavigationVisibilityChange: (Boolean) -> Unit,
    showSimulateHowToPlayModal: Boolean,
    onShowSimulateHowToPlayModalChange: (Boolean) -> Unit,
) {
    if (showSimulateHowToPlayModal) {
        SimulateHowToPlayModal(
            navigateToHowToPlay = { url ->
                onShowSimulateHowToPlayModalChange(false)
                deepLinkInterceptor(url, true)
            },
            displayTopNavigation = onTopNavigationVisibilityChange,
            dismiss = { onShowSimulateHowToPlayModalChange(false) },
        )
    }
}

/**
 * The account box that drops over the home screen from the toolbar's account button.
 */
@Composable
internal fun UserBox(
    activity: HomeActivity,
    onLoginClick: () -> Unit,
    helpInfoViewState: HelpInfoState,
    navController: NavHostController,
    isMenuOpened: Boolean,
    onMenuOpenedChange: (Boolean) -> Unit,
) {
    val homeViewModel = activity.homeViewModel
    val closeUserBox = ToggleUserBoxReference(homeViewModel)
    // Opening the account box closes the side menu.
    LaunchedEffect(isMenuOpened) {
        if (isMenuOpened) onMenuOpenedChange(false)
    }
    val navigateFromBox: (String) -> Unit = { route ->
        closeUserBox()
        navController.navigate(route)
    }
    AccountUserBox(
        helpInfoState = helpInfoViewState,
        context = activity,
        accountViewModel = activity.accountViewModel,
        authenticationViewModel = activity.authenticationViewModel,
        onCloseClick = closeUserBox,
        goBackFromLogin = {
            closeUserBox()
            homeViewModel.setUserLoggedOut()
        },
        launchLogin = onLoginClick,
        navigateToCasinoBonus = { navigateFromBox(CASINO_BONUS_SCREEN_ROUTE) },
        navigateToDepositBonus = { navigateFromBox(DEPOSIT_BONUS_SCREEN_ROUTE) },
        navigateToAccountScreen = navigateFromBox,
        navigateToVouchers = { navigateFromBox("DEPOSIT_SCREENS_HUB_ROUTE") },
        navigateToActivateClub = { navigateFromBox(VERIFY_ACCOUNT_ROUTE) },
        updateTicketBalanceFromCache = { activity.baseTicketViewModel.refreshBalanceOffline() },
        navigateToHelp = { navigateFromBox(SUPPORT_NAVIGATION_ROUTE) },
        navigateToLandLoyalty = { activity.menuNavigation(LOYALTY_MENU_ROUTE, null, "", navController) },
        launchWheelOfFortune = { percents, bonusAwardId ->
            bonusAwardId?.let { WheelOfFortuneActivity.launch(activity, percents, it) }
        },
    )
}

/**
 * The session limit warning: the five-minute warning only needs to be acknowledged, the final one
 * logs the user out.
 */
@Composable
internal fun SessionLimitDialogContent(viewState: HomeViewState, activity: HomeActivity) {
    val warning = viewState.sessionLimitMessageState ?: return
    BaseDialog(
        label = stringResource(warning.titleRes),
        text = stringResource(warning.messageRes),
        positiveButtonText = stringResource(warning.buttonTextRes),
        onDismissClick = {
            if (warning == SessionLimitWarning.FINAL_WARNING) {
                activity.accountViewModel.logoutUser()
                activity.homeViewModel.setUserLoggedOut()
            }
            activity.homeViewModel.clearSessionLimitParameters()
        },
    )
}

private val LOYALTY_MENU_ROUTE = com.cydedor.commonui.ui.navigation.NavigationRoute.createSimple(
    path = com.cydedor.commonui.ui.navigation.LOYALTY_ROUTE,
    text = "",
)
