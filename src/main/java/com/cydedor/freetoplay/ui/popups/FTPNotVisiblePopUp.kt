/*
 * Shows a popup telling the user that the free-to-play content is not visible, with a single
 * deposit-and-play action. The caller drives visibility entirely through the hidden flag and must
 * flip it itself, because the button only forwards to goToDepositClick. When shown, a dimmed
 * full-screen layer sits behind a panel that slides up from the bottom. The panel holds a heading,
 * an explanation, a divider line and the button. A round exclamation icon straddles the panel's
 * top edge through ConstraintLayout references.
 */
package com.cydedor.freetoplay.ui.popups

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.constraintlayout.compose.ConstraintLayout
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun FTPNotVisiblePopUp(hidden: Boolean, goToDepositClick: () -> Unit) {
    // The scrim modifiers apply only while visible. When hidden turns true, the dim background and
    // full-size layout vanish at once, while the panel below still plays its exit animation inside
    // an unstyled Box.
    Box(
        modifier = if (hidden) Modifier else Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.baseDialogBackground)
            .clickable(enabled = false) { },
        contentAlignment = Alignment.BottomCenter
    ) {

        // The slide lambdas get the panel's full height, so the panel enters from an offset equal
        // to its own height, just below the bottom edge, and slides to 0. Exit runs the same path
        // in reverse, and both combine with a fade between alpha 0 and 1.
        AnimatedVisibility(
            visible = !hidden,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(initialAlpha = 0f) + slideInVertically { it },
            exit = fadeOut(targetAlpha = 0f) + slideOutVertically { it }
        ) {
            // The 100dp top padding leaves room above the panel for the part of the 33dp icon that
            // sticks out over its top edge, about 16.5dp.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 100.dp)

            ) {
                // One reference is the panel and the other is the overlapping icon. Both must be
                // attached through constrainAs for the icon's placement to resolve.
                val (icon, container) = createRefs()

                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.darkBackgroundText)
                        .padding(top = 24.dp)
                        .constrainAs(container) {
                            // Linking start and end to the parent keeps the panel spanning the
                            // full width.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(container.top)
                        }
                ) {

                    Text(
                        stringResource(StringResources.notification),
                        color = MozzartAppTheme.colors.primaryText,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ),
                        fontWeight = FontWeight.SemiBold

                    )

                    // This uses the same font family and weight as the heading, but at 15sp
                    // instead of 16sp.
                    Text(
                        stringResource(StringResources.ftp_not_visible_explanation),
                        color = MozzartAppTheme.colors.primaryText,
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ),
                        fontWeight = FontWeight.SemiBold
                    )
                    // Padding comes before background, so only the inner area is painted. The
                    // result is a 1dp line inset 16dp from the start and 8dp from the end.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(start = 16.dp, end = 8.dp)
                            .background(
                                MozzartAppTheme.colors.secondary
                            )
                    )


                    // A click only forwards to the caller's callback. The popup stays on screen
                    // until the caller passes hidden = true.
                    BaseButton(
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        containerColor = MozzartAppTheme.colors.positiveBackground,
                        text = stringResource(StringResources.ftp_deposit_and_play),
                        shape = RoundedCornerShape(100.dp),
                        onClick = { goToDepositClick() }
                    )

                }

                // The icon is centered on the container's top edge.
                Image(
                    painter = painterResource(DrawableResources.ic_exclamation_mark_dark),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(icon) {
                            // The icon is offset 8dp from the parent start. Clipping, sizing and
                            // then bordering draws a 3dp ring in the panel's background colour
                            // inside the 33dp circle.
                            start.linkTo(parent.start, 8.dp)
                            top.linkTo(container.top)
                            bottom.linkTo(container.top)
                        }
                        .clip(shape = CircleShape)
                        .size(33.dp)
                        .border(
                            3.dp,
                            MozzartAppTheme.colors.darkBackgroundText,
                            CircleShape
                        )

                )

            }
        }

    }
}
