/*
 * Hosts the free-to-play flow in a full-screen box that stacks three layers: a background image
 * from the config state at the bottom, a local NavHost above it, and a tutorial dialog on top. The
 * view model's four state flows are collected once here and passed into the destination screens.
 * The NavHost starts on an empty loader route, and a launched effect replaces the loader with the
 * claim-prize or offer route once the current offer reports a state. On first composition the view
 * model loads game info, the first-time tutorial flag and the user's allowance, and each resume
 * triggers a locale check.
 */
package com.cydedor.freetoplay.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import coil.compose.AsyncImage
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.BetSlipDetailsScreen
import com.cydedor.commonui.ui.screens.account.verification.UserVerificationScreen
import com.cydedor.commonui.ui.screens.account.verification.upload.UploadDocumentScreen
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsParams
import com.cydedor.freetoplay.ui.FTPViewModel
import com.cydedor.freetoplay.ui.screens.claimPrize.FTPClaimPrizeScreen
import com.cydedor.freetoplay.ui.screens.offer.FTPOfferScreen
import com.cydedor.freetoplay.ui.screens.tutorial.FTPTutorialScreen

/**
 * Only FTPViewModel defaults to a Hilt instance. The verification view model and the callbacks
 * that leave this graph must come from the caller.
 */
@Composable
fun FTPNavigation(
    viewModel: FTPViewModel = hiltViewModel(),
    userVerificationViewModel: UserVerificationViewModel,
    navigateToPrivacyPolicy: () -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    openMozzAppModal: (String) -> Unit,
    navigateToOffer: () -> Unit,
    navigateToDeposit: () -> Unit,
    externalNavigate: (String) -> Unit,
    externalNavigateWithPop: (String) -> Unit,
) {

    // This controller only knows the routes declared below, so leaving the graph goes through the
    // external callbacks.
    val navController = rememberNavController()

    // Collection pauses while the lifecycle is below STARTED. currentOfferViewState and
    // gameInfoViewState are read with safe calls below, so they can be null; the other two are
    // read directly.
    val freeToPlayViewState by viewModel.freeToPlayViewState.collectAsStateWithLifecycle()
    val currentOfferViewState by viewModel.currentOfferViewState.collectAsStateWithLifecycle()
    val ftpConfigViewState by viewModel.ftpConfigViewState.collectAsStateWithLifecycle()
    val gameInfoViewState by viewModel.gameInfoViewState.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        // It is drawn first in the Box, so it sits behind the NavHost. FillBounds stretches it to
        // the box and ignores its aspect ratio.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = ftpConfigViewState.backgroundImageUrl,
            contentDescription = "bg_image",
            contentScale = ContentScale.FillBounds
        )

        NavHost(
            navController = navController,
            startDestination = "FTP_LOADER_SCREEN_ROUTE",
            modifier = Modifier.fillMaxSize()
        ) {
            // This is a blank placeholder until the offer-state effect navigates. It is popped
            // inclusively, so back never returns to it.
            composable("FTP_LOADER_SCREEN_ROUTE") {
            }
            composable(
                "FTP_OFFER_ROUTE"
            ) {
                freeToPlayViewState.run {
                    FTPOfferScreen(
                        this,
                        currentOfferViewState,
                        gameInfoViewState,
                        ftpConfigViewState,
                        viewModel,
                        { route -> navController.navigate(route) },
                        navigateToOffer,
                        navigateToDeposit,
                    )
                }
            }

            // This screen and the upload screen share the same userVerificationViewModel instance,
            // so state entered here is still there after navigating to the upload route.
            composable(route = "verify_account_ixrerex_route") {
                UserVerificationScreen(
                    backPressed = {
                        navController.popBackStack()
                    },
                    navigateToUploadDocument = {
                        navController.navigate("upload_user_document_screen")
                    },
                    navigateToPrivacyPolicy = navigateToPrivacyPolicy,
                    userVerificationViewModel = userVerificationViewModel
                )
            }

            composable("upload_user_document_screen") {
                UploadDocumentScreen(
                    onBackPress = {
                        navController.popBackStack()
                    },
                    userVerificationViewModel = userVerificationViewModel
                )
            }

            composable(
                route = "FTP_HISTORY_DETAILS_ROUTE/{predictionId}",
                arguments = listOf(
                    navArgument("predictionId") { defaultValue = 0L })
            ) { backStackEntry ->
                val predictionId = backStackEntry.arguments?.getLong("predictionId")
                // getLong yields 0 when the key is missing, so customParams is null only when
                // arguments itself is null. For example, "FTP_HISTORY_DETAILS_ROUTE/42" gives
                // FTPPredictionParams(true, 42).
                val customParams =
                    predictionId?.let { BetSlipDetailsParams.FTPPredictionParams(true, it) }

                // Details is null, so the screen depends on params to identify the prediction.
                BetSlipDetailsScreen(
                    details = null,
                    params = customParams,
                    navigateBack = {
                        navController.popBackStack()
                    },
                    openMozzappModal = openMozzAppModal,
                    navigateWithPop = externalNavigateWithPop,
                    navigate = externalNavigate,
                    displayTopNavigation = displayTopNavigation
                )
            }
            composable(
                "FTP_CLAIM_PRIZE_ROUTE"
            ) {
                FTPClaimPrizeScreen(currentOfferViewState, viewModel)
            }
        }

        // The dialog sits outside the NavHost, so it overlays whichever destination is showing
        // while showTutorial is true.
        AnimatedDialog(visible = freeToPlayViewState.showTutorial) {
            FTPTutorialScreen(
                freeToPlayViewState.showTutorial,
                biggestPrize = gameInfoViewState?.biggestPrize ?: "",
                tutorialTeams = ftpConfigViewState.tutorialTeams,
                toggleTutorial = { viewModel.toggleTutorial(it) },
                setFirstTimeTutorial = { viewModel.setFTPFirstTimeTutorial(true) },
            )
        }
    }

    // This reruns whenever either state value changes. A non-empty alternative state wins over
    // currentState. With alternative "" and current "ACTION_REQUIRED", it goes to claim prize.
    // With alternative "X" and current "ACTION_REQUIRED", it goes to the offer route. If both
    // states are null, nothing navigates and the loader stays.
    LaunchedEffect(
        currentOfferViewState?.currentState,
        currentOfferViewState?.alternativeCurrentState,
    ) {
        (
                currentOfferViewState?.alternativeCurrentState?.takeIf { it.isNotEmpty() } ?: currentOfferViewState?.currentState
                )?.let {
                val destination = when (it) {
                    "ACTION_REQUIRED" -> "FTP_CLAIM_PRIZE_ROUTE"
                    else -> "FTP_OFFER_ROUTE"
                }
                navController.navigate(destination) {
                    // Removing the loader and everything above it keeps a single flow destination
                    // on the back stack.
                    popUpTo("FTP_LOADER_SCREEN_ROUTE") { inclusive = true }
                    // Repeated state changes that map to the destination already on top do not
                    // stack a second copy.
                    launchSingleTop = true
                }
            }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the owner, so a new owner gets its own observer. onDispose detaches
    // the observer so it does not outlive this composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.checkLocale()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The Unit key runs these calls once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getGameInfo()
        viewModel.getFTPFirstTimeTutorial()
        viewModel.checkIfUserIsAllowed()
    }
}
