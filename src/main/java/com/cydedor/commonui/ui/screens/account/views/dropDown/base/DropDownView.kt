/*
 * Builds Compose pieces for account dropdowns: an animated expand/collapse wrapper and two row
 * layouts that each show a label, a value and a 1dp divider tinted by account section.
 * DefaultHolder makes the whole row clickable. HolderWithTwoTexts stacks two labels, makes only
 * the lower one clickable, and can add a hint icon that toggles a tooltip drawn under it. Both
 * rows use the same divider rule: full wallet colour plus a "bonuses" pill when selected, and 30%
 * alpha otherwise. Any section other than BETTING takes the casino colours.
 */
package com.cydedor.commonui.ui.screens.account.views.dropDown.base

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.AccountSection
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.launch

@Composable
fun AnimatedDropDown(
    modifier: Modifier = Modifier.fillMaxWidth(),
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Opening expands in 150ms. Closing runs a 150ms shrink and a 300ms fade together, so the
    // whole exit lasts 300ms and the content keeps fading after the height has collapsed.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = expandVertically(animationSpec = tween(150)),
        exit = shrinkVertically(animationSpec = tween(150)) + fadeOut(animationSpec = tween(300)),
        content = content
    )
}

@Composable
fun DefaultHolder(
    @StringRes label: Int,
    value: String,
    section: AccountSection = AccountSection.BETTING,
    selected: Boolean = false,
    icon: Int = 0,
    onClick: () -> Unit = {},
) {
    // The source is remembered so it stays the same across recompositions. It is passed with a
    // null indication, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = null) {
            onClick()
        },
    ) {
        Row (
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An icon of 0, the default, skips both the icon and its 8dp gap, and the label starts
            // at the left edge.
            if(icon != 0) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "Holder image",
                    tint = MozzartAppTheme.colors.iconTint
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Weight 1 gives the label all the width the value text leaves, which pushes the value
            // to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(label),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
            Text(
                text = value,
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // An unselected row keeps the section hue but draws the line at 30% opacity. A
            // selected row draws it at full strength.
            val alpha = if (selected) 1f else 0.3f

            // The check is only against BETTING, so every other AccountSection value falls through
            // to the casino wallet colours.
            val dividerColor = if (section == AccountSection.BETTING) {
                MozzartAppTheme.colors.accountColors.bettingWallet.copy(alpha = alpha)
            } else {
                MozzartAppTheme.colors.accountColors.casinoWallet.copy(alpha = alpha)
            }

            // The Box centres its children on top of each other. The taller pill therefore sits
            // over the middle of this 1dp line instead of below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(dividerColor)
            )
            // The pill shows only when the row is selected. Its fill is the unfaded wallet colour,
            // so it stands out even against a faded line.
            if (selected) {
                val accountColor = if (section == AccountSection.BETTING) {
                    MozzartAppTheme.colors.accountColors.bettingWallet
                } else {
                    MozzartAppTheme.colors.accountColors.casinoWallet
                }
                // Text on the pill uses the matching "on" colour for the section. The second
                // holder does not do this and always uses white.
                val dividerItemTextColor = if (section == AccountSection.BETTING) {
                    MozzartAppTheme.colors.accountColors.onBettingWallet
                } else {
                    MozzartAppTheme.colors.accountColors.onCasinoWallet
                }
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(100.dp))
                        .background(accountColor)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    text = stringResource(R.string.bonuses),
                    color = dividerItemTextColor,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HolderWithTwoTexts(
    @StringRes secondaryLabel: Int,
    @StringRes mainLabel: Int,
    @StringRes hint: Int? = null,
    labelColor: Color = Color.White.copy(alpha = 0.6f),
    onClick: () -> Unit = {},
    value: String,
    selected: Boolean = false,
    section: AccountSection = AccountSection.BETTING,
    icon: Int = 0
){

    // A persistent tooltip does not time out on its own. It stays up until the icon click below
    // dismisses it.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // show() and dismiss() are suspend functions, so the click handler needs a composition-bound
    // scope to launch them from.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != 0) {
                Icon(
                    painterResource(icon),
                    contentDescription = null,
                    tint = MozzartAppTheme.colors.iconTint
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // This column takes the weighted remaining width, so the hint icon and the value text
            // sit at the end of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(secondaryLabel),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                )

                val labelInteractionSource = remember { MutableInteractionSource() }

                // Only this lower label reacts to clicks, with no ripple. The top label, the icon
                // and the value are not clickable.
                Text(
                    modifier = Modifier.clickable(interactionSource = labelInteractionSource, indication = null) {
                        onClick()
                    },
                    text = stringResource(mainLabel),
                    color = labelColor,
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
            }

            // With a null hint, no icon, tooltip or position provider is created, and the value
            // text follows the labels directly.
            if(hint != null) {
                // Centers the tooltip horizontally under the hint icon
                val positionProvider = remember {
                    // Remembering the provider keeps one instance across recompositions. Its
                    // result depends only on the arguments passed in.
                    object : PopupPositionProvider {
                        override fun calculatePosition(
                            anchorBounds: IntRect,
                            windowSize: IntSize,
                            layoutDirection: LayoutDirection,
                            popupContentSize: IntSize
                        ): IntOffset {
                            // The popup's centre is aligned to the anchor's centre. For example,
                            // with anchor left 100, anchor width 40 and popup width 160: x = 100 +
                            // 20 − 80 = 40. The y value adds 24 raw pixels, not dp, below the
                            // anchor's bottom. The window size and layout direction are not used.
                            return IntOffset(
                                x = anchorBounds.left + anchorBounds.width / 2 - popupContentSize.width / 2,
                                y = anchorBounds.bottom + 24
                            )
                        }
                    }
                }

                TooltipBox(
                    positionProvider = positionProvider,
                    tooltip = {
                        Column(
                            modifier = Modifier.width(IntrinsicSize.Min),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A 12×6dp box filled with the border colour through TriangleShape is
                            // placed above the bubble. The column's horizontal alignment centres
                            // it.
                            Box(
                                modifier = Modifier
                                    .size(12.dp, 6.dp)
                                    .background(
                                        MozzartAppTheme.colors.accountColors.hintPopupBorderColor,
                                        TriangleShape()
                                    )
                            )
                            // Background and border are applied before padding, so they cover the
                            // padded area. The 131dp width then sets only the text area, which
                            // makes the bubble 155dp wide overall.
                            Box(
                                modifier = Modifier
                                    .background(
                                        MozzartAppTheme.colors.accountColors.hintPopupColor,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        1.dp,
                                        MozzartAppTheme.colors.accountColors.hintPopupBorderColor,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .padding(12.dp)
                                    .width(131.dp)
                            ) {
                                Text(
                                    text = stringResource(hint),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 16.sp
                                )
                            }
                        }
                    },
                    state = tooltipState
                ) {
                    val interactionSource = remember { MutableInteractionSource() }

                    // Tint is unspecified, so the drawable keeps its own colours instead of the
                    // theme tint used for row icons.
                    Icon(
                        painter = painterResource(R.drawable.ic_hint),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                            // Clicking toggles the tooltip: it is dismissed if it is showing and
                            // shown otherwise. The coroutine runs in the remembered scope.
                            scope.launch {
                                if(tooltipState.isVisible)
                                    tooltipState.dismiss()
                                else
                                    tooltipState.show()
                            }
                        },
                    )
                }
            }
            // The 6dp start padding separates the value from the hint icon, or from the labels
            // when there is no hint.
            Text(
                modifier = Modifier.padding(start = 6.dp),
                text = value,
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            )
        }
        // This repeats DefaultHolder's divider and pill logic, with the same 1 or 0.3 alpha and
        // BETTING or casino choice.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            val alpha = if (selected) 1f else 0.3f

            val dividerColor = if (section == AccountSection.BETTING) {
                MozzartAppTheme.colors.accountColors.bettingWallet.copy(alpha = alpha)
            } else {
                MozzartAppTheme.colors.accountColors.casinoWallet.copy(alpha = alpha)
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(dividerColor)
            )
            if (selected) {
                val accountColor = if (section == AccountSection.BETTING) {
                    MozzartAppTheme.colors.accountColors.bettingWallet
                } else {
                    MozzartAppTheme.colors.accountColors.casinoWallet
                }
                // Pill text is fixed to white here, whatever the section's "on" colour is.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(100.dp))
                        .background(accountColor)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    text = stringResource(R.string.bonuses),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
            }
        }
    }
}
