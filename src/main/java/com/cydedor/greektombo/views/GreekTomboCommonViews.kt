/*
 * Shared Compose pieces and plain helpers for the Greek Tombo screens: a header row with a
 * tappable icon and optional divider, pill-shaped tab buttons that can show a small circular
 * badge, a snackbar trigger driven by the view state's generic message, and functions that turn a
 * seconds count into "m:ss" text and a ball index into a color band. TabButton draws its badge
 * through TextInCircleItem. The other pieces work on their own, taking colors from MozzartAppTheme
 * or from a passed GreekTomboColors.
 */
package com.cydedor.greektombo.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.theme.GreekTomboColors
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.greektombo.viewModel.GreekTomboViewState
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun GreekTomboHeaderWithIcon(header: String, @DrawableRes icon: Int, showDivider: Boolean = true, onClose: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxWidth(),
        ) {
            // weight(1f) lets the title take all width left over by the icon, so the icon always
            // sits at the end of the row.
            Text(
                text = header,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ),
                    fontWeight = FontWeight(600),
                    color = Color.White,
                ),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
            )
            // Color.Unspecified as tint keeps the drawable's own colors instead of recoloring it.
            // The whole icon is the close target.
            Icon(
                painter = painterResource(id = icon),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .clickable {
                        onClose()
                    },
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // The divider is drawn at half opacity under the row and spans the full width.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .alpha(0.5f),
                color = MozzartAppTheme.colors.primary,
            )
        }
    }
}

@Composable
fun ShowSnackbarWhenNeeded(
    greekTomboState: GreekTomboViewState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onShowMessage: () -> Unit
) {
    // Nothing is shown while genericMessage is null. Otherwise its resource id is resolved to text
    // during composition.
    greekTomboState.genericMessage?.let {
        // Keying LaunchedEffect on the resolved text means recompositions with the same message do
        // not show it again. A different message starts a new effect.
        stringResource(it.message).let { message ->
            LaunchedEffect(message) {
                // The snackbar runs in the caller's scope rather than the effect's own, so leaving
                // composition does not cancel a snackbar already on screen.
                scope.launch {
                    // Both results end in onShowMessage, so the caller hears back once the
                    // snackbar is gone, whether it timed out or its action was used.
                    when (snackbarHostState.showSnackbar(message = message)) {
                        SnackbarResult.Dismissed -> onShowMessage()
                        SnackbarResult.ActionPerformed -> onShowMessage()
                    }
                }
            }
        }
    }
}

@Composable
fun TabButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    selected: Boolean = false,
    showBadge: Boolean = false,
    badgeText: String? = ""
) {
    // Clipping before background keeps the fill inside the 30.dp rounded pill. Because padding
    // comes before clickable, the outer 4.dp ring does not react to taps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(30.dp))
            .background(
                if (selected) MozzartAppTheme.colors.secondary
                else MozzartAppTheme.colors.tertiary
            )
            .padding(4.dp)
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Unselected tabs show their label at half opacity on the tertiary color. Selected ones
        // show it fully opaque on the secondary color.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
                fontWeight = FontWeight(600),
                color = Color.White,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .alpha(if (selected) 1f else 0.5f),
        )

        // A null badgeText shows as an empty badge rather than being skipped.
        if (showBadge) TextInCircleItem(badgeText ?: "")
    }
}

@Composable
fun TextInCircleItem(number: String) {
    // The circle has a fixed 16.dp size. The text inside is centered by its own align, which
    // overrides the box's TopStart alignment.
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(MozzartAppTheme.colors.highlighted),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = number,
            style = TextStyle(
                fontSize = 10.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
                fontWeight = FontWeight(600),
                color = MozzartAppTheme.colors.primary,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Takes a count of seconds and returns minutes and zero-padded seconds. For example, 125 gives
 * minutes 2 and seconds 125 - 120 = 5, so "2:05". Minutes are not capped, so 3725 gives "62:05".
 */
fun formatMinutes(remainedTime: Int): String {
    val minutes =
        TimeUnit.SECONDS.toMinutes(remainedTime.toLong())
            .toInt()
    // The remainder is found by converting the whole minutes back to seconds and subtracting them,
    // so it is the same as remainedTime % 60 for non-negative input.
    val seconds =
        remainedTime - TimeUnit.MINUTES.toSeconds(
            TimeUnit.SECONDS.toMinutes(
                remainedTime.toLong()
            )
        )
            .toInt()
    return String.format(
        Locale.getDefault(),
        "%d:%02d",
        minutes,
        seconds
    )
}

/**
 * Maps the index to one of eight bands, each ten values wide, from 0 to 79. For example, 23 falls
 * in 20..29 and gives red. Negative indexes and 80 or above get defaultColor.
 */
fun getBallColor(index: Int, greekTomboColors: GreekTomboColors, defaultColor: Color): Color =
    when (index) {
        in 0..9 -> greekTomboColors.yellow
        in 10..19 -> greekTomboColors.orange
        in 20..29 -> greekTomboColors.red
        in 30..39 -> greekTomboColors.pink
        in 40..49 -> greekTomboColors.purple
        in 50..59 -> greekTomboColors.sea
        in 60..69 -> greekTomboColors.green
        in 70..79 -> greekTomboColors.blue
        else -> defaultColor
    }
