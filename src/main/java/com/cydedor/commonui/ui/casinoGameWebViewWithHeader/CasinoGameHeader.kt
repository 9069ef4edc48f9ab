/*
 * Draws a two-row casino game header in Compose and hands every user action back to the caller
 * through callbacks. The caller passes in all state: the game, the quest progress data, and the
 * demo, login and showActions flags. The first row holds the favorite toggle, the game name and
 * the close button. The second row holds search, a quest progress pill, a transfer button and a
 * real-play button, each shown by its own flag check. QuestButton draws the quest pill with a
 * rounded outline whose stroked part shows the progress fraction.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.quest.progress.QuestProgressData

/**
 * Stateless header. Which buttons appear depends only on the arguments, so the caller must
 * recompose it with new values (for example an updated game.isFavorite) before the header changes.
 */
@Composable
fun CasinoGameHeader(
    isDemo: Boolean,
    data: QuestProgressData?,
    isLoggedIn: Boolean,
    game: CasinoGame?,
    showActions: Boolean,
    toggleFavorite: (CasinoGame) -> Unit,
    onFavoriteClick: () -> Unit,
    onTransferClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPlayForRealClick: () -> Unit,
    showQuestProgress: (Boolean) -> Unit,
    startSocket: (() -> Unit) -> Unit,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit
) {
    // With the Unit key this effect runs once, when the header first enters composition. isDemo
    // and isLoggedIn are read only at that moment, so later changes to them do not start the
    // socket. setReloadQuestProgress is passed to startSocket as the callback to use.
    LaunchedEffect(Unit) {
        if(isDemo && isLoggedIn)
            startSocket(setReloadQuestProgress)
    }
    val theme = MozzartAppTheme

    val configuration = LocalConfiguration.current
    // Screen width in dp, used below to cap the width of the game name.
    val screenWidth = configuration.screenWidthDp

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // First row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(theme.colors.secondary)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Left section
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The favorite icon is shown only when actions are enabled. With no game,
                // isFavorite is false and the off icon is drawn.
                if (showActions) {
                    val isFavorite = game?.isFavorite == true

                    Image(
                        painter = painterResource(
                            id = if (isFavorite)
                                DrawableResources.ic_casino_header_favorites_on
                            else
                                DrawableResources.ic_casino_favorites_off
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                            .clickable {
                                // toggleFavorite runs only for a non-null game, but
                                // onFavoriteClick runs on every tap, including when game is null.
                                game?.let { toggleFavorite(it) }
                                onFavoriteClick()
                            },
                        colorFilter = ColorFilter.tint(
                            if (isFavorite)
                                theme.colors.highlighted
                            else
                                theme.colors.secondaryBackgroundBorder
                        )
                    )
                }
                // The name column is at most 40% of the screen width, for example 144dp on a 360dp
                // screen. It gets an 8dp start inset only when the user is logged in.
                Column(
                    modifier = Modifier
                        .then(if (isLoggedIn) Modifier.padding(start = 8.dp) else Modifier.padding(0.dp))
                        .widthIn(max = (screenWidth * 0.4f).dp)
                ) {
                    // A null game shows an empty title. Long names are cut to one line with an
                    // ellipsis inside the width cap above.
                    Text(
                        text = game?.gameName ?: "",
                        modifier = Modifier.padding(horizontal = if (showActions) 8.dp else 0.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Right section
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The close button is always shown, whatever the flags.
                Image(
                    painter = painterResource(id = DrawableResources.ic_casino_header_empty_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable {
                            // The quest lobby reload flag is set before onCloseClick, so it is
                            // already set when the caller handles the close.
                            setReloadQuestLobby()
                            onCloseClick()
                        }
                )
            }
        }
    }
    // Second row
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.colors.secondary)
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Left section
        Row(
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The search button is always shown, whatever the flags.
            Image(
                painter = painterResource(id = DrawableResources.ic_casino_header_full_search),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).clickable { onSearchClick() }
            )
        }
        // Right section
        Row(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The quest pill needs quest data, enabled actions and a logged-in user.
            // playerProgress is read as a percentage: 45 becomes 0.45. QuestButton clamps values
            // outside 0..1.
            if (data != null && showActions && isLoggedIn) {
                QuestButton(
                    text = stringResource(
                        StringResources.quest_progress_label,
                        data.currentLevel.toString(),
                        data.playerProgress.toString()
                    ),
                    progress = (data.playerProgress.toFloat() / 100f),
                    modifier = Modifier.clickable { showQuestProgress(true) }
                )
            }
            // The transfer button uses the same action and login checks as the quest pill but does
            // not depend on quest data.
            if (showActions && isLoggedIn) {
                Text(
                    text = stringResource(StringResources.transfer),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(theme.colors.tertiary, RoundedCornerShape(24.dp))
                        .clickable { onTransferClick() }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = theme.colors.lightText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            }
            // The real-play button appears only when the user is neither in demo mode nor logged
            // in. The transfer button and quest pill both require login, so they never show
            // together with it.
            if (!isDemo && !isLoggedIn) {
                Text(
                    text = "Real Play",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            theme.colors.positiveBackground,
                            RoundedCornerShape(24.dp)
                        )
                        .clickable { onPlayForRealClick() }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = theme.colors.casino.porcelain,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            }
        }
    }
}
// quest progress button
@Composable
fun QuestButton(
    text: String,
    progress: Float,
    modifier: Modifier = Modifier,
    trackColor: Color = MozzartAppTheme.colors.highlighted,
    progressColor: Color = MozzartAppTheme.colors.primary,
    strokeWidth: Dp = 1.dp,
    cornerRadius: Dp = 24.dp,
    textStyle: TextStyle = TextStyle.Default
) {
    // Stroke width and corner radius are turned into pixels once per composition, and the draw
    // lambda uses those pixel values.
    val density = LocalDensity.current
    val strokePx = with(density) { strokeWidth.toPx() }
    val cornerPx = with(density) { cornerRadius.toPx() }

    Box(
        modifier = modifier
            .padding(4.dp)
            .drawBehind {
                // drawBehind comes after padding(4.dp), so size here is the area inside that
                // padding. The outline is one closed rounded rectangle covering that area.
                val path = Path().apply {
                    addRoundRect(
                        RoundRect(
                            rect = Rect(0f, 0f, size.width, size.height),
                            cornerRadius = CornerRadius(cornerPx)
                        )
                    )
                }

                // Get the path's total length
                val pathMeasure = android.graphics.PathMeasure()
                // forceClosed is true, so the measured length is the full perimeter of the closed
                // outline.
                pathMeasure.setPath(path.asAndroidPath(), true)
                val pathLength = pathMeasure.length

                // The progress stroke starts halfway along the contour, not at the start of the
                // path.
                val startLength = pathLength * 0.5f
                // Example: with a 400px perimeter and progress 0.75, the start is 200 and the end
                // is 500. The end is past the perimeter, so the else branch wraps it.
                val endLength = startLength + (progress.coerceIn(0f, 1f) * pathLength)

                val animatedPath = android.graphics.Path()
                // Any progress up to 0.5 stays within the first pass from the midpoint to the path
                // end, so one segment is enough.
                if (endLength <= pathLength) {
                    // Progress fits in the path
                    pathMeasure.getSegment(startLength, endLength, animatedPath, true)
                } else {
                    // Wrap around the end of the path
                    pathMeasure.getSegment(startLength, pathLength, animatedPath, true)
                    // This branch adds the rest from the path start as a second subpath of
                    // animatedPath. With a 400px perimeter, progress 0.75 adds 0..100, and
                    // progress 1 adds 0..200, which closes the full loop back at the midpoint.
                    pathMeasure.getSegment(0f, endLength - pathLength, animatedPath, true)
                }

                // The full outline is drawn first in the track color, so the progress stroke
                // painted next covers it.
                drawPath(
                    path = path,
                    color = trackColor,
                    style = Stroke(width = strokePx)
                )
                // The Android segment path is converted back to a Compose Path for drawPath. It
                // uses the same stroke width, so it lies exactly on the track.
                drawPath(
                    path = Path().apply { addPath(animatedPath.asComposePath()) },
                    color = progressColor,
                    style = Stroke(width = strokePx)
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // The text background uses the same corner radius as the outline. The explicit color,
        // size, weight and font arguments take precedence over the matching entries in textStyle.
        Text(
            text = text,
            modifier = Modifier
                .background(MozzartAppTheme.colors.tertiary, RoundedCornerShape(cornerRadius))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = MozzartAppTheme.colors.lightText,
            fontSize = 13.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            style = textStyle
        )
    }
}
