/*
 * Shows a card announcing a casino game's latest win. The card holds the player's name with a
 * close icon, the game artwork with a win-level badge, the won amount and game name, and a play
 * button. A single remembered flag flips once, half a second after the screen enters composition.
 * Five animated values are derived from that flag, and each tweens over 1000 ms to its revealed
 * target. All output goes through the two callbacks. With a null game the frame, caption and play
 * button still render, but there is no artwork model, badge, amount or game title.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDouble
import com.cydedor.data.repository.casino.data.CasinoGame

import kotlinx.coroutines.delay

/**
 * onCloseClick runs only from the close icon's click handler and onPlayClick only from the play
 * pill's, so neither fires on its own. The game may be null.
 */
@Composable
fun OpenLatestWinGameScreen(game: CasinoGame?, onCloseClick: () -> Unit, onPlayClick: () -> Unit) {

    // The flag starts false so the first frame shows the compact state. Only the LaunchedEffect
    // below sets it, and nothing resets it. Because it lives in remember, the whole sequence
    // replays if this composable leaves and re-enters composition.
    var revealed by remember { mutableStateOf(false) }

    // The artwork grows from 100.dp to 180.dp, and the tween uses its default easing rather than a
    // linear ramp.
    val imageHeight by animateDpAsState(
        targetValue = if (revealed) 180.dp else 100.dp,
        animationSpec = tween(durationMillis = 1000),
        label = "ImageHeightAnimation"
    )
    // Despite its name, this value feeds the artwork's blur(). The picture starts blurred at 4.dp
    // and sharpens to 0.dp.
    val imageRadius by animateDpAsState(
        targetValue = if (revealed) 0.dp else 4.dp,
        animationSpec = tween(durationMillis = 1000),
        label = "ImageRadiusAnimation"
    )
    // The badge shrinks from 200.dp to 90.dp while staying anchored to the bottom of the artwork
    // box.
    val badgeHeight by animateDpAsState(
        targetValue = if (revealed) 90.dp else 200.dp,
        animationSpec = tween(durationMillis = 1000),
        label = "ImageHeightAnimation"
    )
    // The same offset pushes the badge down and pads the top of the amount column. The text
    // therefore slides down by exactly the 28.dp the badge sinks, and the two never overlap.
    val imageOffset by animateDpAsState(
        targetValue = if (revealed) 28.dp else 0.dp,
        animationSpec = tween(durationMillis = 1000),
        label = "ImageOffsetAnimation"
    )
    // The size is animated as a plain Float and converted with .sp where it is used. For example,
    // it goes from 42f to 26f, so the amount renders at 42.sp before the reveal and 26.sp after.
    val fontSize by animateFloatAsState(
        targetValue = if (revealed) 26f else 42f,
        animationSpec = tween(durationMillis = 1000),
        label = "FontSizeAnimation"
    )

    // Start the reveal animations shortly after the screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per entry into composition. It is cancelled if the screen
        // leaves within the 500 ms, and the flag then stays false. The timeline is compact for
        // 0–500 ms, animating for 500–1500 ms, then settled.
        delay(500)
        revealed = true
    }

        // The outer column fills the screen with a four-stop vertical gradient and centres the
        // card vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            MozzartAppTheme.colors.tertiary,
                            MozzartAppTheme.colors.primaryBackground,
                            MozzartAppTheme.colors.primaryGradient,
                            MozzartAppTheme.colors.tertiary
                        ),
                    )
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Padding comes first, so the background and border are drawn inside the 24.dp side
            // margins. weight(1f, fill = false) caps the card at the height the outer column can
            // spare without forcing it to fill it. verticalScroll lets content taller than that
            // cap scroll inside the card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .background(
                        color = MozzartAppTheme.colors.secondary,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = MozzartAppTheme.colors.primary,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = false),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // This is the header: a flexible name area and a fixed-size close icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp,
                            bottom = 0.dp,
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this row all the width the close icon leaves free. A long
                    // name is cut off with an ellipsis on one line instead of pushing the icon
                    // out.
                    Row(
                        modifier = Modifier
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,

                        ) {
                        // A null game or a null latestWinInfo leaves this text empty, and the
                        // header keeps its layout.
                        Text(
                            text = game?.latestWinInfo?.playerName ?: "",
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // The modifier order makes the tap target just the 12.dp icon. The 4.dp
                    // horizontal padding sits outside the clickable area.
                    Image(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(12.dp)
                            .clickable {
                                onCloseClick()
                            },
                        painter = painterResource(DrawableResources.ic_close_white),
                        contentDescription = "Close button",
                    )
                }
                // align(Alignment.Start) overrides the card's centred alignment for this caption
                // only.
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp)
                        .alpha(0.6f)
                        .align(Alignment.Start),
                    text = stringResource(StringResources.latest_win),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    letterSpacing = 0.24.sp
                )
                // Padding is applied before background, so a 16.dp gap sits above a 1.dp
                // full-width line drawn in the primary colour.
                Spacer(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.primary)
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {

                    // The box overlays the artwork and the badge, and its height follows the
                    // taller child. Before the reveal the 200.dp badge beats the 100.dp image, so
                    // the box is 200.dp. Afterwards the 180.dp image beats the 90.dp badge.
                    // offset() does not change layout size, so the badge's 28.dp shift hangs below
                    // the box.
                    Box(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .wrapContentHeight()
                            .align(Alignment.CenterHorizontally),
                    ) {

                        // desktop_image is preferred, with mobile_image as the fallback. The model
                        // is null when the game is null. Clipping comes before the shadow, blur
                        // and border, so all three follow the 20.dp rounded shape.
                        // ContentScale.FillHeight scales the picture to the animated height.
                        AsyncImage(
                            model = game?.desktop_image ?: game?.mobile_image,
                            contentDescription = null,
                            modifier = Modifier
                                .height(imageHeight)
                                .wrapContentWidth()
                                .align(Alignment.Center)
                                .clip(RoundedCornerShape(20.dp))
                                .shadow(elevation = 4.dp, ambientColor = Color(0x26000000))
                                .blur(imageRadius)
                                .border(
                                    width = 1.dp,
                                    color = MozzartAppTheme.colors.primary,
                                    shape = RoundedCornerShape(20.dp)
                                ),
                            contentScale = ContentScale.FillHeight,
                        )

                        // The level string picks the badge drawable. The match is case-sensitive,
                        // so "big" or any unknown value falls to ic_win, and a null level shows no
                        // badge at all.
                        val level = game?.latestWinInfo?.level
                        if (level != null) {
                            val winImage = when (level) {
                                "BIG" -> DrawableResources.ic_bigwin
                                "GIGA" -> DrawableResources.ic_gigawin
                                "MEGA" -> DrawableResources.ic_megawin
                                "ULTRA" -> DrawableResources.ic_ultrawin
                                else -> DrawableResources.ic_win
                            }
                            // Bottom-centre alignment keeps the badge's lower edge fixed as its
                            // height shrinks. The animated offset then moves it 0.dp to 28.dp
                            // further down.
                            Image(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .height(badgeHeight)
                                    .offset(y = imageOffset),
                                painter = painterResource(winImage),
                                contentDescription = null,
                                contentScale = ContentScale.FillHeight,
                            )
                        }
                    }

                    // The amount and title exist only for a non-null game. Without one, the play
                    // button follows the artwork box directly.
                    if (game != null) {
                        Column(
                            modifier = Modifier
                                .padding(start = 32.dp, top = imageOffset, end = 32.dp)
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val rsd = game.latestWinInfo?.amountWonByCurrency?.rsd
                            if (rsd != null) {
                                // The text is filled with a three-stop vertical gradient:
                                // secondaryBrush at the very top, white from 20% of the height,
                                // and the highlighted colour at the bottom.
                                Text(
                                    text = formatDouble(rsd.toDouble()),
                                    fontSize = fontSize.sp,
                                    fontWeight = FontWeight(700),
                                    fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        brush = Brush.verticalGradient(
                                            0f to MozzartAppTheme.colors.secondaryBrush,
                                            0.2f to Color.White,
                                            1f to MozzartAppTheme.colors.highlighted
                                        )
                                    )
                                )
                            }
                            // Copying the property into a local value lets the null check
                            // smart-cast it to non-null for the Text call.
                            val gameName = game.gameName
                            if (gameName != null) {
                                Text(
                                    text = gameName,
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight(600),
                                    textAlign = TextAlign.Center,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                                    letterSpacing = 0.26.sp,
                                    lineHeight = 18.2.sp
                                )
                            }
                        }
                    }

                    // Padding comes before background and clickable, so the 32.dp side, 18.dp top
                    // and 48.dp bottom margins stay outside the pill. Both the fill and the touch
                    // area cover only the 56.dp-high rounded shape.
                    Box(
                        modifier = Modifier
                            .padding(start = 32.dp, top = 18.dp, end = 32.dp, bottom = 48.dp)
                            .fillMaxWidth()
                            .background(
                                color = MozzartAppTheme.colors.primary,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .clickable {
                                onPlayClick()
                            }
                            .height(56.dp),
                    ) {

                        // The play icon is pinned to the start edge with 8.dp padding. The label
                        // below is centred on the whole pill width regardless of the icon.
                        Image(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(8.dp),
                            painter = painterResource(DrawableResources.ic_play_golden_rounded),
                            contentDescription = null,
                        )
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = stringResource(StringResources.play_for_real),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                            letterSpacing = 0.28.sp,
                            lineHeight = 19.6.sp
                        )
                    }
                }
            }
        }

}
