/*
 * Shows the account screen: a fixed back bar, then a scrolling column with the drop-down holder, a
 * transfer button, the promotions list and, when requested, a transfer bottom sheet. Both view
 * states come from AccountViewModel. The button sets the transfer flag to true, and closing the
 * sheet or finishing a transfer sets it back to false, which removes the sheet. The file-wide
 * opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.myAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.ScrollingShadow
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.views.dropDown.DropDownHolder
import com.cydedor.commonui.ui.screens.account.views.transfer.TransferBottomSheet
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun MyAccountScreen(
    navController: NavController,
    accountViewModel: AccountViewModel
) {

    // Lifecycle-aware collection stops while the screen is below STARTED and recomposes on each
    // new emission of either state.
    val accountViewState by accountViewModel.accountViewState.collectAsStateWithLifecycle()
    val transferViewState by accountViewModel.transferViewState.collectAsStateWithLifecycle()

    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The scroll state is created here rather than inside the inner Column so that the shadow,
    // drawn outside the scrolled area, can read it.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        BackNavigationView(titleResId = StringResources.my_account) {
            navController.popBackStack()
        }

        // At scroll offset zero canScrollBackward is false, so the shadow appears only once the
        // user has scrolled down.
        if (scrollState.canScrollBackward) {
            ScrollingShadow()
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Only this column scrolls, so the back bar and shadow above it stay in place.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            DropDownHolder(
                accountViewState,
                navigateToCasinoBonus = {
                    navController.navigate("casino_bonus_screen_route")
                },
                navigateToDepositBonus = {
                    navController.navigate("deposit_bonus_screen_route")
                },
                navigateToVoucher = {
                    navController.navigate("vouchers_route")
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The click only flips the flag in the view model, and the sheet appears on the
            // recomposition that follows the new transferViewState.
            Button(
                onClick = {
                    accountViewModel.setShowTransferDialog(true)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(100.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MozzartAppTheme.colors.tertiary
                )
            ) {
                Text(
                    text = stringResource(id = StringResources.transfer_of_funds),
                    color = MozzartAppTheme.colors.accountColors.accentText,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    )
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            PromotionsList(navController)

            if (transferViewState.showTransferDialog) {
                // Dismissal by swipe or outside tap resets the flag so that the condition above
                // and the sheet's visibility stay in step. The width fraction leaves the sheet at
                // 95 percent of the available width, for example 380dp on a 400dp screen.
                ModalBottomSheet(
                    onDismissRequest = {
                        accountViewModel.setShowTransferDialog(false)
                    },
                    modifier = Modifier.fillMaxWidth(0.95f),
                    sheetState = sheetState,
                    containerColor = MozzartAppTheme.colors.secondary,
                    contentColor = MozzartAppTheme.colors.secondary
                ) {
                    // This callback navigates to the same deposit hub route used by the DEPOSIT
                    // account option, then clears the flag so the sheet is no longer composed.
                    TransferBottomSheet(accountViewModel) {
                        navController.navigate("DEPOSIT_SCREENS_HUB_ROUTE")
                        accountViewModel.setShowTransferDialog(false)
                    }
                }
            }
        }
    }
}
