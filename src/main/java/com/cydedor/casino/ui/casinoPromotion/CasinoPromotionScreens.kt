/*
 * Hosts the casino promotion flow: a nested navigation graph with a main screen and a
 * single-promotion screen, plus a bottom sheet for unverified users. All screens read one state
 * object from CasinoPromotionViewModel and report user actions back through its methods. One-shot
 * flags in that state (login, promotion, not-verified) drive side effects and are cleared through
 * the view model once handled. Routes inside the nested graph go through promotionNavController,
 * while exits to the rest of the app go through homeNavController.
 */
package com.cydedor.casino.ui.casinoPromotion

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.theme.MozzartAppTheme

const val CASINO_PROMOTION_MAIN_SCREEN_ROUTE = "casino_promotion_main_route"
const val CASINO_PROMOTION_SCREEN_ROUTE = "casino_active_promotion_route"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CasinoPromotionScreens(
    casinoPromotionViewModel: CasinoPromotionViewModel,
    launchLogin: () -> Unit,
    homeNavController: NavController
) {
    // This controller only knows the two routes declared below; app-wide destinations must use
    // homeNavController.
    val promotionNavController = rememberNavController()
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val uiState by casinoPromotionViewModel.casinoPromotionViewState.collectAsStateWithLifecycle()

    NavHost(
        navController = promotionNavController,
        startDestination = CASINO_PROMOTION_MAIN_SCREEN_ROUTE,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Start destination; the view model's methods are passed as function references, so the
        // screen never holds the view model itself.
        createAnimatedComposable(route = CASINO_PROMOTION_MAIN_SCREEN_ROUTE) {
            CasinoPromotionMainScreen(
                uiState.isScratched,
                casinoPromotionViewModel::scratch,
                casinoPromotionViewModel::check,
                casinoPromotionViewModel::setSelectedPromotionDay,
                uiState.selectedPromotionDay,
                navigateToSinglePromotion = {
                    homeNavController.navigate("SINGLE_PROMOTION_ROUTE/698b136e6c55db3c096cd745")
                },
                selectToday = casinoPromotionViewModel::selectToday,
            )
        }

        // selectedPromotionDay must be a valid index into casinoPromotionDays, or the title lookup
        // throws.
        createAnimatedComposable(route = CASINO_PROMOTION_SCREEN_ROUTE) {
            CasinoPromotionScreen(
                isActive = uiState.isSelectedPromotionObtainable,
                goToCasinoLobby = {
                    homeNavController.navigate(
                        "CASINO_SUB_ROUTE?pageId={pageId}&gameId={gameId}&platform={platform}&specialPage=specialPage&widgetId={widgetId}&warmth={warmth}"
                    )
                },
                textResId = casinoPromotionDays[uiState.selectedPromotionDay].title,
            ) {
                // The trailing lambda sends the outer controller to the same single-promotion
                // route the main screen uses.
                homeNavController.navigate("SINGLE_PROMOTION_ROUTE/698b136e6c55db3c096cd745")
            }
        }
    }

    // The flag is reset right after firing so the next recomposition does not launch login again.
    if(uiState.showLogin) {
        launchLogin()
        casinoPromotionViewModel.setShowLogin(false)
    }

    if(uiState.showPromotion) {
        // Navigates within the nested graph, then clears the flag so the push happens only once
        // per request.
        promotionNavController.navigate(CASINO_PROMOTION_SCREEN_ROUTE)
        casinoPromotionViewModel.setShowPromotion(false)
    }

    // The status bar height keeps the full-size sheet from sliding under the status bar.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    if(uiState.showUserNotVerified) {
        // Dismissing clears the flag before leaving for home, so the sheet is not shown again on
        // return.
        ModalBottomSheet(
            onDismissRequest = {
                casinoPromotionViewModel.setShowUserNotVerified(false)
                homeNavController.navigate("HOME_ROUTE")
            },
            sheetState = sheetState,
            containerColor = MozzartAppTheme.colors.secondary,
            contentColor = MozzartAppTheme.colors.secondary,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = statusBarPadding),
        ) {
            CasinoPromotionNotVerifiedScreen(
                navigateToSinglePromotion = {
                    homeNavController.navigate("SINGLE_PROMOTION_ROUTE/698b136e6c55db3c096cd745")
                },
                goToVerificationClick = {
                    casinoPromotionViewModel.setShowUserNotVerified(false)
                    homeNavController.navigate("verify_account_ixrerex_route")
                }
            )
        }
    }
}
