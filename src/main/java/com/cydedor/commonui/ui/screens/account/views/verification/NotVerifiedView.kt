/*
 * Shows a bottom-anchored banner telling the user their account needs verification, with a
 * full-width action that calls the supplied callback when tapped. NotVerifiedView wraps the
 * content in AnimatedVisibility, so switching `visible` slides the banner up from below while it
 * fades in, and reverses this on hide. buildContent lays out the banner inside that animated
 * scope: a colored card with two texts and a button, and a small icon overlapping the card's top
 * edge.
 */
package com.cydedor.commonui.ui.screens.account.views.verification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * When `visible` turns false, the content stays composed until the exit animation ends, and is
 * then removed from composition.
 */
@Composable
fun NotVerifiedView(
    visible: Boolean,
    onVerifyNowClick: () -> Unit
) {

    // Enter and exit each pair a slide with a fade on the same 300 ms tween, so both parts finish
    // together. The offset lambdas return the content's full height, so content 200 px tall
    // starts, or ends, 200 px below its resting place.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 300),
            initialOffsetY = { fullHeight -> fullHeight }
                // slide from the bottom
        ) + fadeIn(
            animationSpec = tween(durationMillis = 300)
                // fade in simultaneously
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 300),
            targetOffsetY = { fullHeight -> fullHeight }
                // slide to the bottom
        ) + fadeOut(
            animationSpec = tween(durationMillis = 300)
                // fade out simultaneously
            )) {
        // buildContent is an extension on AnimatedVisibilityScope, so it can only be called inside
        // an AnimatedVisibility content lambda like this one.
        buildContent(onVerifyNowClick)
    }
}

@Composable
private fun AnimatedVisibilityScope.buildContent(onVerifyNowClick: () -> Unit) {

    val colors = MozzartAppTheme.colors

    // Padding comes before fillMaxSize, so the banner fills what is left after the 40 dp inset and
    // sits 40 dp above the parent's bottom edge.
    Box(
        modifier = Modifier
            .padding(bottom = 40.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {

        // This Box stacks the card and the icon at top center. The icon is declared after the
        // card, so it is drawn on top of it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {

            // The 16 dp top padding pushes the card down by half of the 32 dp icon, so the icon
            // spans 0 to 32 dp and its lower half overlaps the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // The background is applied before the inner 16 dp top padding, so the padding is
                // colored too. The first text therefore starts at 16 + 16 = 32 dp, level with the
                // icon's bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.secondaryNonHighlighted)
                        .padding(top = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .padding(bottom = 2.dp),
                        text = stringResource(StringResources.account_verification_needed),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.SemiBold,
                            color = Color.Black,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )

                    Text(
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 10.dp),
                        text = stringResource(StringResources.you_must_verify_your_account),
                        style = TextStyle(
                            fontSize = 11.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center,
                            color = Color.Black,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )

                    // clickable comes before background and padding, so taps anywhere in the
                    // button, including its 16 dp padding, call onVerifyNowClick.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onVerifyNowClick() }
                            .background(colors.positiveBackground)
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(StringResources.verification_new_btn_text),
                            color = Color.White,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontSize = 14.sp
                        )
                    }
                }
            }

            // The 32 dp size fixes the overlap worked out above. Changing it without changing the
            // card's 16 dp offset moves the icon off the card's edge.
            Image(
                painter = painterResource(DrawableResources.ic_not_verified_mark),
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
        }
    }
}
