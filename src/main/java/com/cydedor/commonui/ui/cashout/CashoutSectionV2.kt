/*
 * Draws a ticket's cashout control and changes its look with the TicketCashoutState the caller
 * passes in. Taps go back to the caller through triggerAction as CashoutTicketAction values, and
 * the state only changes when the caller supplies a new one. Initial shows one tappable payout
 * pill. AwaitingConfirmation shows dismiss and confirm pills. Loading, Success and Error only
 * display status. The payoutChanged flag affects every state that has a payout pill: it swaps that
 * pill's background and adds a notice below the control before confirmation.
 */
package com.cydedor.commonui.ui.cashout

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.getRes
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.screens.account.registration.views.animatePlacement
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.usecase.mybets.cashout.CashoutTicketAction

/**
 * The payout parameter is shown only in the Initial and AwaitingConfirmation pills. Loading shows
 * the amount carried by its own state, and Success and Error show no amount.
 */
@Composable
fun CashoutSectionV2(
    modifier: Modifier = Modifier,
    state: TicketCashoutState,
    currency: String,
    payout: Double,
    payoutChanged: Boolean,
    triggerAction: (CashoutTicketAction) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // This is declared outside AnimatedContent so one color animation outlives state swaps.
        // The Initial pill and the confirm pill share it, and a payoutChanged toggle fades between
        // the negative and positive theme backgrounds instead of jumping.
        val backgroundColor by animateColorAsState(
            if (payoutChanged) MozzartAppTheme.colors.negativeBackground else MozzartAppTheme.colors.positiveBackground,
            label = "color"
        )

        // Because of contentKey, only a change in cachingValue runs the fade-and-expand
        // transition. Two states with equal cachingValue reuse the same content without animating.
        // The lambda's state shadows the parameter, so the branches below render the state being
        // shown, which can be the outgoing one while the transition runs.
        AnimatedContent(
            targetState = state,
            transitionSpec = { (fadeIn() + expandHorizontally()) togetherWith (fadeOut() + shrinkHorizontally()) },
            label = "CashoutStepTransition",
            contentKey = {
                it.cachingValue
            }
        ) { state ->
            when (state) {
                is TicketCashoutState.Initial -> {
                    // clickable comes before background and padding, so the whole padded pill is
                    // the tap target. The tap only sends INITIALIZE.
                    Box(
                        modifier = Modifier
                            .animatePlacement()
                            .animateContentSize()
                            .clickable { triggerAction.invoke(CashoutTicketAction.INITIALIZE) }
                            .background(backgroundColor, RoundedCornerShape(100.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        // The order is label, payout, currency, each separated by one space. For
                        // example, payout 12.5 and currency "EUR" give the cashout label, then
                        // formatPayout(12.5), then " EUR".
                        Text(
                            text = stringResource(StringResources.cashout) + " " + formatPayout(payout) + " " + currency,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            )
                        )
                    }
                }

                is TicketCashoutState.AwaitingConfirmation -> {
                    // The row's height is constrained to its children's minimum intrinsic height,
                    // so both pills are measured against the same row height.
                    Row(
                        Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The dismiss pill uses the fixed secondary color, not the animated
                        // backgroundColor. Only the confirm pill signals a changed payout.
                        Box(
                            modifier = Modifier
                                .clickable {
                                    // CANCEL is the only way out of this state that this
                                    // composable offers besides CONFIRM.
                                    triggerAction.invoke(CashoutTicketAction.CANCEL)
                                }
                                .animateContentSize()
                                .background(
                                    MozzartAppTheme.colors.secondary,
                                    RoundedCornerShape(100.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            Text(
                                text = stringResource(StringResources.dismiss),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(Font2.proximanova_regular)
                                )
                            )
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                        // Only this pill has animatePlacement, so it animates to its new position
                        // if the row's layout moves it. The dismiss pill snaps into place.
                        Box(
                            modifier = Modifier
                                .animatePlacement()
                                .animateContentSize()
                                .clickable {
                                    triggerAction.invoke(CashoutTicketAction.CONFIRM)
                                }
                                .background(backgroundColor, RoundedCornerShape(100.dp))
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            // Unlike the Initial pill, this joins the payout and currency with no
                            // space and ends with " ?". maxLines = 1 keeps a long amount on one
                            // line, which cuts it off instead of wrapping it.
                            Text(
                                text = stringResource(StringResources.confirm) + " " + formatPayout(
                                    payout
                                ) + currency + " ?",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(Font2.proximanova_regular)
                                ),
                                maxLines = 1
                            )
                        }

                    }
                }

                is TicketCashoutState.Loading -> {
                    // This shows state.sentAmount, not the payout parameter, so the amount stays
                    // the one carried by the Loading state even if payout changes during the
                    // request. Here the currency comes before the amount.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(StringResources.confirming_cashout) + " " + currency + " " + formatPayout(
                                state.sentAmount
                            ),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            )
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The loader sits 8dp to the right of the text and is vertically centered
                        // with it by the row.
                        ProgressLoader(indicatorSize = 28.dp)
                    }
                }

                is TicketCashoutState.Success -> {
                    // clip runs before background, so the full-width bar's color follows the 5dp
                    // rounded corners.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(5.dp))
                            .background(MozzartAppTheme.colors.positiveBackground)
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The checkmark is decorative, so it has no content description. It is
                        // tinted white to match the text.
                        Image(
                            painter = painterResource(DrawableResources.ic_checkmark),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(StringResources.cashout_success),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(
                                Font(Font2.proxima_nova_bold)
                            )
                        )
                    }
                }

                is TicketCashoutState.Error -> {
                    // This mirrors the Success bar in layout but uses the negative background and
                    // no icon.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(5.dp))
                            .background(MozzartAppTheme.colors.negativeBackground)
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // If getRes returns 0 or less, the Text below is skipped. The row still
                        // draws as a colored bar holding only this spacer and its 8dp vertical
                        // padding.
                        Spacer(modifier = Modifier.width(4.dp))
                        // Only error types that map to a string resource show a message
                        state.errorType.getRes().takeIf { it > 0 }?.let { res ->
                            Text(
                                text = stringResource(res),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(
                                    Font(Font2.proxima_nova_bold)
                                )
                            )
                        }
                    }
                }
            }
        }
        // This checks the function's own state parameter, not the one inside AnimatedContent. The
        // notice appears or disappears at once when the state changes, without waiting for the
        // transition.
        if (payoutChanged) {
            if (state is TicketCashoutState.Initial || state is TicketCashoutState.AwaitingConfirmation) {
                // DefaultSpacers.medium separates the notice from whichever pill row is above it.
                Spacer(modifier = Modifier.height(DefaultSpacers.medium))
                // 0.8 alpha dims the notice slightly compared with the full-white pill labels.
                Text(
                    text = stringResource(StringResources.cashout_payout_changed),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    )
                )
            }
        }
    }
}
