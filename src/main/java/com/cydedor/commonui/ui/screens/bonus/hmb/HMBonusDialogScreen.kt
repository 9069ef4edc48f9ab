/*
 * Shows a full-screen dialog for a won jackpot bonus: a header with a close icon, then a scrolling
 * body with the bonus amount, its expiry date and a collect button. The view model's hmbViewState
 * decides which of three overlay dialogs sits on top: a split confirmation, a success summary or
 * an error. User actions go back to the view model only through collectBonus and clearState. Every
 * overlay's dismiss path ends in clearState, and the state is also cleared once the hosting
 * lifecycle reaches DESTROYED.
 */
package com.cydedor.commonui.ui.screens.bonus.hmb

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.bonus.MirroredText
import com.cydedor.commonui.ui.screens.bonus.hmb.views.HMBSuccessDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.bonus.active.ActiveBonusesData

/**
 * data may be null while the bonus is still loading; the screen still renders, with a zero amount
 * and today's date, and every action that needs the bonus skips its call until data arrives.
 */
@Composable
fun HMBonusDialogScreen(
    hmBonusViewModel: HMBonusViewModel,
    onDismissClick: () -> Unit,
    onBonusClaim: () -> Unit,
    data: ActiveBonusesData?
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // overlays react to view-model changes only while the screen is visible.
    val viewState by hmBonusViewModel.hmbViewState.collectAsStateWithLifecycle()

    // The betting share of the bonus, from 0 to 1; remember keeps it across recompositions, and
    // the split amounts below are recomputed from it on every recomposition.
    var sliderPosition by remember { mutableFloatStateOf(0.5f) }

    // A null data gives a total of 0.0, so both split amounts and the displayed value become zero
    // instead of failing.
    val total = data?.bonusValue ?: 0.0

    // The casino share is the remainder, so the two amounts always add up to the total. With a
    // total of 100.0 and the starting position of 0.5, betting gets 50.0 and casino gets 50.0.
    val bettingAmount = (total * sliderPosition)
    val casinoAmount = total - bettingAmount

    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.secondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.happy_monday_jackpot_bonus),
                    modifier = Modifier
                        .weight(1f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                // The empty contentDescription leaves the close icon without a spoken label for
                // accessibility services.
                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "",
                    modifier = Modifier
                        .size(14.dp)
                        .clickable {
                            // Closing only calls the caller's callback and does not call
                            // clearState, so any pending view state stays in the view model.
                            onDismissClick()
                        }
                )
            }

            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = MozzartAppTheme.colors.primary)
            )

            // The body scrolls on its own, below the fixed header and divider, so long translated
            // texts do not push the title or the close icon off screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            bottom = 6.dp
                        ),

                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(DrawableResources.ic_hmb_star),
                        contentDescription = ""
                    )
                    Text(
                        text = stringResource(StringResources.congratulations),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                }
                Text(
                    text = stringResource(StringResources.you_won_hmb_jackpot_worth),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                Spacer(Modifier.height(16.dp))

                // The amount goes through formatPayout and the currency from the view state is
                // appended after a space, so the shown value follows the view model's currency and
                // not the bonus data.
                val bonusValueString = "${formatPayout(total)} ${viewState.currency}"
                MirroredText(bonusValueString)



                Spacer(Modifier.height(10.dp))

                // When data is null the current time is formatted instead, so the line shows
                // today's date as dd.MM.yyyy until the real expiry date is available.
                Text(
                    text = stringResource(
                        StringResources.valid_to_placeholder,
                        formatDate(data?.expireDate ?: System.currentTimeMillis(), "dd.MM.yyyy")
                    ),
                    modifier = Modifier
                        .padding(bottom = 20.dp),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )

                Spacer(Modifier.height(32.dp))

                // The button takes the whole bonus value for betting (bettingOnly) and passes no
                // split amounts. It does nothing while data is null, so a tap before the bonus
                // loads is dropped.
                BaseButton(
                    text = stringResource(StringResources.collect),
                    shape = RoundedCornerShape(100.dp),
                    onClick = {
                        if (data != null) {
                            hmBonusViewModel.collectBonus(
                                data,
                                bettingOnly = true
                            )
                        }
                    }
                )
            }
        }

        // The flag is read once into a local value, so this composition uses a single snapshot of
        // it for the dialog's visibility.
        val showConfirmationDialog = viewState.showConfirmationDialog
        AnimatedDialog(visible = showConfirmationDialog) {
            BaseTwoButtonDialog(
                label = stringResource(StringResources.happy_monday_bonus),
                secondaryLabel = stringResource(StringResources.are_you_sure_you_want_to_split_bonus),
                text = stringResource(StringResources.in_case_you_confirm_bonus_split),
                positiveButtonText = stringResource(StringResources.yes_i_am_sure),
                onNegativeButtonClick = {
                    hmBonusViewModel.clearState()
                },
                onButtonClick = {
                    if (data != null) {
                        // Confirming sends the casino and betting amounts computed above, which is
                        // different from the collect button's betting-only call. A null data makes
                        // the tap do nothing, and the dialog stays open until the view state
                        // changes.
                        hmBonusViewModel.collectBonus(data, casinoAmount, bettingAmount)
                    }
                }
            )
        }

        // The success overlay is visible whenever successMessage is non-null. Each of its fields
        // falls back to 0.0 or false if the message is null while the content is still composed.
        AnimatedDialog(visible = viewState.successMessage != null) {
            // isPartialBonus is true only when isBettingOnly is exactly true, so a null flag
            // counts as a full split. On dismiss, onBonusClaim runs before clearState, so the
            // caller is told about the claim before the success message is removed.
            HMBSuccessDialog(
                sportsBettingAmount = viewState.successMessage?.bettingAmount ?: 0.0,
                casinoGamesAmount = viewState.successMessage?.casinoAmount ?: 0.0,
                currency = viewState.currency,
                isPartialBonus = viewState.successMessage?.isBettingOnly == true,
                onDismiss = {
                    onBonusClaim()
                    hmBonusViewModel.clearState()
                }
            )
        }

        // errorMessage is passed to stringResource, so it holds a string resource id. The generic
        // retry text is the fallback whenever the content is composed while errorMessage is null.
        AnimatedDialog(visible = viewState.errorMessage != null) {
            BaseDialog(
                label = stringResource(StringResources.error_title),
                text = stringResource(
                    viewState.errorMessage ?: StringResources.there_was_an_error_try_again
                ),
                onDismissClick = {
                    hmBonusViewModel.clearState()
                }
            )
        }
    }

    // The lifecycle owner is the one provided to this composition, usually the hosting fragment or
    // activity, not the dialog itself.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // The effect restarts on every lifecycle state change but acts only on DESTROYED, so the view
    // state is cleared once when the host is destroyed. Pausing or stopping the host keeps the
    // state.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.DESTROYED) {
            hmBonusViewModel.clearState()
        }
    }
}
