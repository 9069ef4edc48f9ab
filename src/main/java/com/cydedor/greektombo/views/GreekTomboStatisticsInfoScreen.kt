/*
 * Shows a full-screen statistics overlay for the game, drawn over whatever is behind it. It reads
 * the view model's state, asks the view model once to load statistics, and lays out a header, a
 * large circle with a bubble above and below it, two labels, and a footnote with the number of
 * past draws. Whether the overlay is shown is controlled by the view model, so closing it only
 * calls setShowStatisticsInfo(false). Data flows one way: the view model emits state, this
 * composable reads gameStatistics from it, and any pending message is shown as a snackbar and then
 * cleared through the view model.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.greektombo.GreekTomboDrawables
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

/**
 * The caller provides snackbarHostState, and it is used only to show messages taken from the view
 * model state.
 */
@Composable
fun GreekTomboStatisticsInfoScreen(
    greekTomboViewModel: GreekTomboViewModel,
    snackbarHostState: SnackbarHostState
) {
    // This collects the state flow only while the lifecycle is at least STARTED, and each new
    // state recomposes the screen.
    val state by greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
    // This scope belongs to the composition and is cancelled when the screen leaves it, so any
    // snackbar coroutine launched with it ends with the screen.
    val scope = rememberCoroutineScope()
    // The key never changes, so recompositions do not repeat the load; it runs again only if the
    // screen leaves composition and comes back.
    LaunchedEffect(true) {
        greekTomboViewModel.loadStatistics()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary)
            // Empty click handler keeps touches from reaching the views behind
            .clickable(onClick = {}),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda runs when the close icon is clicked and hides the overlay by
        // clearing the view model flag.
        GreekTomboHeaderWithIcon(
            stringResource(StringResources.statistics),
            DrawableResources.ic_close_greek_tombo_white,
            false
        ) {
            greekTomboViewModel.setShowStatisticsInfo(false)
        }
        // The divider uses the same colour as the column background, so it takes up its height
        // without showing as a contrasting line.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = MozzartAppTheme.colors.secondary,
        )
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The padding reserves 64dp above the label in the layout, and the offset then draws
            // the label 30dp higher without changing the space it takes up.
            Text(
                text = stringResource(StringResources.stats_number_of_draws),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
                letterSpacing = 0.26.em,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 64.dp)
                    .offset(y = (-30).dp)
            )
            // Children of a Box are stacked and centred on one another, so the two bubbles and the
            // circle share one centre point before their offsets are applied.
            Box(contentAlignment = Alignment.Center) {
                // An offset of -75dp moves the bubble up without making the Box taller; with the
                // circle's 88dp radius, the bubble's centre sits 13dp inside the top edge of the
                // ring.
                Box(
                    modifier = Modifier.offset(y = (-75).dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription makes this image decorative, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(GreekTomboDrawables.statistics_bubble),
                        contentDescription = null
                    )
                    Text(
                        text = "xxxx",
                        fontSize = 34.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .alpha(0.6f)
                            .offset(y = 2.dp),
                    )
                }
                // Setting the width to 176dp with an aspect ratio of 1 gives a 176 by 176 square,
                // and the circle clip makes it round. Because border comes before background in
                // the chain, the 5dp ring is painted over the fill. zIndex(-1f) draws this circle
                // under both bubbles, even though it is declared between them.
                Box(
                    modifier = Modifier
                        .width(176.dp)
                        .zIndex(-1f)
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .border(
                            5.dp,
                            MozzartAppTheme.colors.positiveBackground,
                            shape = CircleShape
                        )
                        .background(
                            MozzartAppTheme.colors.primary
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "X",
                        fontSize = 62.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ),
                        color = Color.White,
                    )
                }
                // This mirrors the top bubble: +75dp moves it down so it overlaps the bottom of
                // the ring.
                Box(
                    modifier = Modifier.offset(y = 75.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Rotating the same drawable by 180 degrees makes it face the circle from
                    // below.
                    Image(
                        painter = painterResource(GreekTomboDrawables.statistics_bubble),
                        modifier = Modifier.rotate(180f),
                        contentDescription = null
                    )
                    // Here includeFontPadding is false, unlike the top bubble's text, so the -6dp
                    // offset moves the glyphs themselves and not a box padded by the font.
                    Text(
                        text = "x",
                        modifier = Modifier
                            .alpha(0.6f)
                            .offset(y = (-6).dp),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 34.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            ),
                            textAlign = TextAlign.Center,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            }
            // The weight gives this label the height left over after the other children are
            // measured, which pushes the footnote column below it to the bottom of the screen.
            Text(
                text = stringResource(StringResources.stats_number_of_missed_draws),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
                letterSpacing = 0.26.em,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .offset(y = 30.dp)
                    .weight(1f),
            )
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painterResource(DrawableResources.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = Color.Unspecified,
                )
                // Only the first statistics entry is used. A null list or an empty list gives an
                // empty string, so the text stays blank until data arrives. For example,
                // numberOfRounds 100 is passed as the format argument of the past-draws string.
                val numberOfRounds = state.gameStatistics?.firstOrNull()?.let {
                    stringResource(StringResources.stats_number_of_past_draws, it.numberOfRounds)
                } ?: ""
                Text(
                    text = numberOfRounds,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .alpha(0.6f),
                )
            }
        }

        // The helper is given a callback that clears the generic message through the view model,
        // so a message that has already been shown is not shown again on the next state update.
        ShowSnackbarWhenNeeded(
            greekTomboState = state,
            scope = scope,
            snackbarHostState = snackbarHostState
        ) { greekTomboViewModel.clearGenericMessage() }
    }
}
