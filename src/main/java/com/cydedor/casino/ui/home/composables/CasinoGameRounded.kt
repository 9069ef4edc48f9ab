/*
 * Renders casino game tiles as composables. Each tile loads a remote image with Coil and passes a
 * tap to a playGame callback. All tiles except the latest-win card pass the game's mobileId, its
 * provider platform code (empty text when null) and its id as text. The latest-win card passes its
 * own fields plus a constant true. Only CasinoGameRounded reads a LazyListState, scaling, fading
 * and shifting itself by its normalized position in the list. No composable here holds state of
 * its own, and every size is a fixed dp value.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydedor.casino.DrawableResources as CasinoDrawableResources
import com.cydedor.livecasino.composables.normalizedItemPosition
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDouble
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.LatestWinCasinoGame

import kotlin.math.absoluteValue

/**
 * Stacks the game image over a shadow drawable. The caller's modifier is applied to both children,
 * so any size or padding it carries is used by the image and the shadow alike. Only the image is
 * clickable.
 */
@Composable
fun CasinoGameImageRounded(
    modifier: Modifier,
    casinoGame: CasinoGame,
    playGame: (String, String, String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AsyncImage(
            model = casinoGame.mobile_image,
            contentDescription = null,
            modifier = modifier
                .clickable {
                    // The argument order is mobileId, platform code, then id, the same order every
                    // CasinoGame tile in this file uses.
                    playGame(
                        casinoGame.mobileId.orEmpty(),
                        casinoGame.provider?.platformCode.orEmpty(),
                        casinoGame.id.toString()
                    )
                }
        )
        Image(
            painter = painterResource(id = CasinoDrawableResources.drw_shadow),
            contentDescription = null,
            modifier = modifier
                .offset(y = (-2).dp)
                .alpha(0.9f)
        )
    }
}

/**
 * Tile that transforms itself as the list scrolls. The index must be this item's index in the
 * state's layout info, or the transform will not match where the item is.
 */
@Composable
fun CasinoGameRounded(
    modifier: Modifier,
    index : Int,
    state: LazyListState,
    casinoGame: CasinoGame,
    playGame: (String, String, String) -> Unit,
) {
    Column(
        modifier = modifier
            .size(100.dp)
            .graphicsLayer {
                // Scale, fade and shift the item by its normalized position in the list
                val pageOffset = state.layoutInfo.normalizedItemPosition(index)
                // This block runs in the layer phase, so reading state.layoutInfo here redraws the
                // item on scroll without recomposing it. Scale and alpha use the same formula, so
                // scaleY getting alpha equals scaleX. For example, pageOffset 0.4 gives 1 − 0.4 ×
                // 0.25 = 0.9 for both.
                val scale = (1 - (pageOffset.absoluteValue * 0.25f))
                val alpha = 1f - (pageOffset.absoluteValue * 0.25f)
                scaleX = scale
                scaleY = alpha
                this.alpha = alpha
                // Worked example: pageOffset 0.4 gives alpha 0.9, so translationX = −0.4 × ((1.1 −
                // 0.9) × 2) × 100 = −16. Here 100.dp.value is the plain number 100, not a density
                // conversion, so the shift is raw pixels. At offset 0 there is no shift, and a
                // negative offset shifts the item the other way.
                translationX = -pageOffset * ((1.1f - alpha) * 2) * 100.dp.value
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is forced to 100dp after the caller's modifier, and it alone starts the game
        // on tap.
        AsyncImage(
            model = casinoGame.mobile_image,
            contentDescription = null,
            modifier = modifier
                .size(100.dp)
                .clickable {
                    playGame(
                        casinoGame.mobileId.orEmpty(),
                        casinoGame.provider?.platformCode.orEmpty(),
                        casinoGame.id.toString()
                    )
                }
        )
        // The shadow sits 4dp up, overlapping the image's bottom edge, and keeps full opacity,
        // unlike the 0.9 alpha in CasinoGameImageRounded.
        Image(
            painter = painterResource(id = CasinoDrawableResources.drw_shadow),
            contentDescription = null,
            modifier = modifier
                .size(100.dp)
                .offset(y = (-4).dp)
        )
    }
}

/**
 * Card on the theme's secondary color, with the game name under the image.
 */
@Composable
fun CasinoGameRoundedBackground(
    modifier: Modifier,
    casinoGame: CasinoGame,
    playGame: (String, String, String) -> Unit,
) {
    // Modifier order matters here. The background paints the whole box including the padding, but
    // clickable comes after padding, so only the inner area reacts to taps.
    Box(
        modifier = modifier
            .background(MozzartAppTheme.colors.secondary)
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .clickable {
                playGame(
                    casinoGame.mobileId.orEmpty(),
                    casinoGame.provider?.platformCode.orEmpty(),
                    casinoGame.id.toString()
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // size fixes the constraints at 100dp, and wrapContentSize then lets the content measure
        // smaller and centers it inside that square.
        Column(
            modifier = Modifier
                .size(100.dp)
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = casinoGame.mobile_image,
                contentDescription = null,
                modifier = Modifier.width(100.dp)
            )
            // The name shows on one line and is ellipsized when too long. Merging
            // includeFontPadding = false into the current style drops the extra font padding.
            // Together with the −4dp offset, this keeps the text tight under the image.
            Text(
                text = casinoGame.gameName.orEmpty(),
                modifier = Modifier
                    .offset(y = (-4).dp)
                    .padding(8.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextStyle.current.merge(
                    TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                ),
            )
        }
    }
}

/**
 * Card for a recent win. The game may be null; the card still draws, with an empty image model,
 * amount and name, and no badge.
 */
@Composable
fun LatestWinCasinoGame(
    modifier: Modifier,
    game: LatestWinCasinoGame?,
    playGame: (String, String, String, Boolean) -> Unit,
) {
    Box(
        modifier = modifier
            .background(MozzartAppTheme.colors.secondary)
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .clickable {
                // With a null game, the first two strings are empty, but game?.id.toString()
                // yields the text "null". The fourth argument is always true.
                playGame(
                    game?.mobileId.orEmpty(),
                    game?.platformCode.orEmpty(),
                    game?.id.toString(),
                    true
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .size(148.dp)
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // FillHeight scales the image to the 148dp height and lets its width follow the
                // aspect ratio.
                AsyncImage(
                    model = game?.mobile_image.orEmpty(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(148.dp),
                    contentScale = ContentScale.FillHeight
                )
                // The badge appears only when level is non-null. The four listed level names map
                // to their own badges, and any other value falls back to ic_win. The −52dp offset
                // lifts the badge over the lower part of the image.
                game?.level?.let { level ->
                    val drawable = when (level) {
                        "ULTRA" -> DrawableResources.ic_ultrawin
                        "GIGA" -> DrawableResources.ic_gigawin
                        "MEGA" -> DrawableResources.ic_megawin
                        "BIG" -> DrawableResources.ic_bigwin
                        else -> DrawableResources.ic_win
                    }
                    Image(
                        painter = painterResource(id = drawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(89.dp)
                            .offset(y = (-52).dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            // The amount comes only from the rsd value. A null game, null amounts or a null rsd
            // all give empty text, and formatDouble runs only on a non-null value.
            val amount = game?.amountWonByCurrency?.rsd?.let(::formatDouble).orEmpty()
            // This text and the row below are both moved up 48dp under the badge. Offsets do not
            // affect measurement, so the column keeps the space they left below. The gradient runs
            // from secondaryBrush at the top, through white at 20%, to the highlighted color at
            // the bottom.
            Text(
                text = amount,
                modifier = Modifier.offset(y = (-48).dp),
                fontSize = 24.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                letterSpacing = 0.48.sp,
                style = TextStyle(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to MozzartAppTheme.colors.secondaryBrush,
                            0.2f to Color.White,
                            1f to MozzartAppTheme.colors.highlighted
                        )
                    )
                )
            )
            // Absolute.Center centers the icon and name the same way in left-to-right and
            // right-to-left layouts.
            Row(
                modifier = Modifier.offset(y = (-48).dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = CasinoDrawableResources.ic_check),
                    contentDescription = null
                )
                // The player name is one line, ellipsized, with font padding removed like the name
                // in CasinoGameRoundedBackground.
                Text(
                    text = game?.playerName.orEmpty(),
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyle.current.merge(
                        TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                )
            }
        }
    }
}

/**
 * Fixed 195×232dp card. isFire picks the fire or ice background, the icon and the label together.
 */
@Composable
fun OmegaCasinoGame(
    modifier: Modifier,
    isFire: Boolean,
    casinoGame: CasinoGame,
    playGame: (String, String, String) -> Unit,
) {
    Box(
        modifier = modifier
            .size(width = 195.dp, height = 232.dp)
            .clickable {
                playGame(
                    casinoGame.mobileId.orEmpty(),
                    casinoGame.provider?.platformCode.orEmpty(),
                    casinoGame.id.toString()
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The background is clipped to 36dp corners and fills the whole box. FillBounds stretches
        // it without keeping its aspect ratio.
        Image(
            painter = painterResource(id = if (isFire) DrawableResources.bg_fire else DrawableResources.bg_ice),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .clip(RoundedCornerShape(36.dp))
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Content is limited to a 195dp square at the top center, so the image and label stay in
        // the upper part and the bottom of the taller background stays visible.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .size(195.dp)
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = casinoGame.mobile_image,
                contentDescription = null,
                modifier = Modifier
                    .width(195.dp),
            )
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified keeps the fire icon's own colors, while the snowflake is
                // tinted white.
                Icon(
                    painter = painterResource(id = if (isFire) DrawableResources.ic_fire_on else DrawableResources.ic_snow_flake),
                    contentDescription = null,
                    tint = if (isFire) Color.Unspecified else Color.White,
                )
                // lineHeight equals fontSize, so the label takes no extra line spacing beside the
                // icon.
                Text(
                    text = stringResource(if (isFire) StringResources.hot_label else StringResources.cold_label),
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
