package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatPayout

@Composable
fun PaymentMethodsSection(
    paymentMethods: List<Pair<PaymentMethod, Int>>,
    selectedPaymentMethod: PaymentMethod,
    onMethodSelect: (PaymentMethod) -> Unit
) {
    // With an empty list neither the tab row nor the divider below it is drawn.
    if (paymentMethods.isNotEmpty()) {
        // IntrinsicSize.Min height keeps every tab column the same height, so the underlines line
        // up on the bottom edge even when some tabs have no badge.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Bottom
        ) {
            for (pair in paymentMethods) {
                // The width(IntrinsicSize.Min) column makes the full-width underline only as wide
                // as the label and badge, rather than the whole row.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .clickable { onMethodSelect(pair.first) },
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        modifier = Modifier.padding(
                            horizontal = DefaultSpacers.medium,
                            vertical = DefaultSpacers.medium
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(pair.first.labelRs),
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .let {
                                    // Unselected tabs are dimmed to 60% opacity, and the selected
                                    // one stays fully opaque.
                                    if (selectedPaymentMethod == pair.first) it.alpha(1f) else it.alpha(0.6f)
                                },
                            style = SportBetStyles.secondaryTicketText
                        )
                        // Badge with the number of items for this payment method
                        if (pair.second > 0) {
                            // The badge has a fixed 16 dp size with a 1 dp inset and a 1:1 aspect
                            // ratio, which keeps it circular. Counts with many digits at 10 sp can
                            // overflow the circle.
                            Box(
                                modifier = Modifier
                                    .padding(start = DefaultSpacers.small)
                                    .size(16.dp)
                                    .padding(1.dp)
                                    .wrapContentSize()
                                    .aspectRatio(1f)
                                    .clip(CircleShape)
                                    .background(
                                        color = MozzartAppTheme.colors.positiveBackground,
                                        shape = CircleShape
                                    )
                            ) {
                                Text(
                                    text = pair.second.toString(),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    // Underline marking the selected payment method
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = DefaultSpacers.small)
                            .height(2.dp)
                            .background(
                                color = if (selectedPaymentMethod == pair.first) Color.Black else Color.Transparent,
                                shape = RoundedCornerShape(10.dp)
                            )
                    )
                }
            }
        }
        // The divider is drawn under the whole row, below the per-tab underlines.
        HorizontalDivider(color = MozzartAppTheme.colors.notificationAndDividerBackground)
    }
}

@Composable
fun BoxScope.PaymentProgress(
    onBaseTicketActions: OnBaseTicketActions
) {
    // matchParentSize sizes this column to the BoxScope parent without changing the parent's
    // measured size, so the overlay never enlarges the ticket layout.
    Column(modifier = Modifier.matchParentSize()) {
        // The enter slide starts at minus the full width (from the left), and the exit slides out
        // by the full width to the right, so the panel travels across the screen in one direction.
        AnimatedVisibility(
            visible = onBaseTicketActions.isOngoingPayment,
            enter = slideInHorizontally(
                initialOffsetX = { -it }
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { it }
            ) + fadeOut()
        ) {
            // All three bars share one transition, so they pulse in lockstep with the same 800 ms
            // period and reverse together.
            val infiniteTransition = rememberInfiniteTransition()
            // Oscillates between 0 and 0.1 of the width; at 0 the first bar has zero width and
            // disappears for a moment.
            val offset1 by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 0.1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 800),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // Swings 0.66 to 0.76 of the width. The boxes are stacked from TopStart, so this bar
            // overlaps the first one, and only the part beyond the first bar's width is visible.
            val offset2 by infiniteTransition.animateFloat(
                initialValue = 0.66f,
                targetValue = 0.66f + 0.1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 800),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // Swings 0.79 to 0.89, so it is always wider than the second bar. The visible stepped
            // effect depends on the three ranges staying ordered and not crossing.
            val offset3 by infiniteTransition.animateFloat(
                initialValue = 0.79f,
                targetValue = 0.79f + 0.1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 800),
                    repeatMode = RepeatMode.Reverse
                )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DefaultSpacers.medium)
                    .padding(bottom = MozzartAppTheme.dimens.buttonHeight + 16.dp)
                    .background(
                        color = MozzartAppTheme.colors.horizontalProgressIndicatorBoxBackground,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(1.dp)
            ) {
                Box(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            shape = RoundedCornerShape(16.dp),
                            color = Color.Transparent,

                            )
                        .background(
                            color = MozzartAppTheme.colors.horizontalProgressIndicatorBoxBackground,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(
                            all = DefaultSpacers.small
                        )
                ) {
                    // The 4 dp track is pinned to the bottom of the padded inner box, and the
                    // three bars are drawn on top of each other inside it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the right corners are rounded because the bar grows from the start
                        // edge.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(
                                    fraction = offset1
                                )
                                .height(4.dp)
                                .clip(
                                    RoundedCornerShape(
                                        topEnd = 4.dp,
                                        bottomEnd = 4.dp
                                    )
                                )
                                .background(color = MozzartAppTheme.colors.progressIndicator)
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = offset2)
                                .height(4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(color = MozzartAppTheme.colors.progressIndicator)
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = offset3)
                                .height(4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(color = MozzartAppTheme.colors.progressIndicator)
                        )
                    }

                }
            }
        }
    }
}

@Composable
fun PayoutField(
    modifier: Modifier,
    needsAction: Boolean = false,
    useDefaultColorScheme: Boolean = true,
    payout: Double?,
    currency: String,
    onClick: () -> Unit
) {

    // Only the default scheme accepts clicks (see the clickable below), so the primary colour
    // marks a field that ignores taps.
    val backgroundColor = if (useDefaultColorScheme) {
        MozzartAppTheme.colors.positiveBackground
    } else {
        MozzartAppTheme.colors.primary
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { if (useDefaultColorScheme) onClick() }
            .let {
                // Both branches apply the same background, so needsAction has no visible effect
                // here.
                if (needsAction) {
                    it.background(color = backgroundColor)
                } else {
                    it.background(color = backgroundColor)
                }
            }
            .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(StringResources.place_a_bet),
            style = SportBetStyles.secondaryTicketText,
            color = Color.White,
            modifier = if (!useDefaultColorScheme) Modifier.alpha(0.6f) else Modifier
        )
        // A null payout makes the string template render "null" before the currency, e.g. "null
        // EUR"; formatPayout is only called on a non-null value.
        Text(
            text = "${payout?.formatPayout()} $currency",
            style = SportBetStyles.primaryAmountText.copy(fontSize = 18.sp),
            color = Color.White,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = if (!useDefaultColorScheme) Modifier.alpha(0.6f) else Modifier
        )
    }
}
