/*
 * Draws one jackpot card: a box 90% of the screen width and 260dp tall, with two layers of the
 * type's background image and then a centred column of logo, formatted total, caption, a
 * four-column grid of game thumbnails and a see-all text. Every visual comes from
 * item.casinoJackpotItemType, and each resource on it is optional: a missing image is left out and
 * a missing string becomes empty text. The card handles no taps itself. A thumbnail tap calls
 * playGame with the game's mobileId, provider platform code and id, and the see-all text calls
 * showAllGames.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatNumber

@Composable
fun CasinoAllJackpotsWidgetItem(
    item: CasinoAllJackpotsItem,
    playGame: (String, String, String) -> Unit,
    showAllGames: () -> Unit,
) {
    // The width follows the current screen width, so it is recomputed when the configuration
    // changes; on a 360dp screen it gives 324dp.
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp * 0.9f
    val headerHeight = 260.dp
    val cardShape = RoundedCornerShape(20.dp)

    // The 8dp horizontal padding constrains everything inside, so on a 360dp screen the drawn card
    // is 324 - 16 = 308dp wide even though the inner box asks for the full itemWidth.
    Box(
        modifier = Modifier
            .width(itemWidth)
            .height(headerHeight)
            .padding(horizontal = 8.dp)
    ) {
        // Semi-transparent backdrop behind the card
        item.casinoJackpotItemType?.backgroundRes?.let { res ->
            Image(
                painter = painterResource(res),
                contentDescription = null,
                modifier = Modifier
                    .alpha(0.8f)
                    .fillMaxSize()
                    .clip(cardShape),
                contentScale = ContentScale.FillBounds,
            )
        }

        // The 6dp top padding moves the opaque copy of the background down, so only the 0.8-alpha
        // backdrop shows in a 6dp strip along the top edge.
        Box(
            modifier = Modifier
                .width(itemWidth)
                .height(headerHeight)
                .padding(top = 6.dp)
        ) {
            // FillBounds stretches the image to the 254dp-tall content area whatever its aspect
            // ratio; clipping after fillMaxSize rounds its corners to match the backdrop.
            item.casinoJackpotItemType?.backgroundRes?.let { res ->
                Image(
                    painter = painterResource(res),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(cardShape),
                    contentScale = ContentScale.FillBounds,
                )
            }

            // The column has no width modifier, so it wraps its content and is centred
            // horizontally at the top of the card.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 26dp and 16dp padding spaces the logo from the card top and from the total;
                // with no logo the total moves up to the top edge.
                item.casinoJackpotItemType?.logoRes?.let { res ->
                    Image(
                        painter = painterResource(res),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 26.dp, bottom = 16.dp),
                    )
                }

                // A null total gives an empty string, so the Text still takes its place in the
                // column. The gradient runs from top to bottom of the glyphs: secondaryBrush at
                // the top, white from 20% down, blending into highlighted at the bottom.
                Text(
                    text = item.totalValue?.let { formatNumber(it) } ?: "",
                    fontFamily = FontFamily(Font(R.font.proxima_nova_bold)),
                    fontWeight = FontWeight.W700,
                    fontSize = 26.sp,
                    style = TextStyle(
                        brush = Brush.verticalGradient(
                            colorStops = arrayOf(
                                0f to MozzartAppTheme.colors.secondaryBrush,
                                0.2f to Color.White,
                                1f to MozzartAppTheme.colors.highlighted,
                            )
                        )
                    )
                )

                // Empty when either the item type or its totalValueTitleRes is null.
                Text(
                    text = item.casinoJackpotItemType?.totalValueTitleRes?.let {
                        stringResource(
                            it
                        )
                    } ?: "",
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    fontWeight = FontWeight.W400,
                    fontSize = 12.sp,
                    color = Color.White,
                    modifier = Modifier.padding(vertical = 4.dp),
                )

                // Each of the four columns gets an equal share of the width left after 16dp of
                // side padding and three 8dp gaps.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier,
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                )
                {
                    // A null games list leaves the grid empty. Lazy grid keys must be unique, so
                    // no two games may share both mobileId and id. The single contentType lets
                    // every cell reuse the same composition.
                    item.games?.let { games ->
                        items(
                            items = games,
                            key = { game ->
                                game.mobileId + "_all_jackpots_" + game.id
                            },
                            contentType = { _ -> "all_jackpots_game_square" }
                        ) { game ->
                            Column(
                                modifier = Modifier
                                    .width(100.dp)
                                    .wrapContentSize()
                                    .clickable {
                                        // A null mobileId or platform code is passed as an empty
                                        // string, and the numeric id is passed as text.
                                        playGame(
                                            game.mobileId ?: "",
                                            game.provider?.platformCode ?: "",
                                            game.id.toString()
                                        )
                                    },
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Coil loads mobile_image asynchronously into a 100dp square, and
                                // no placeholder is given.
                                AsyncImage(
                                    model = game.mobile_image,
                                    contentDescription = null,
                                    modifier = Modifier.size(100.dp),
                                )
                            }
                        }
                    }
                }

                // clickable comes before padding, so the 8dp vertical padding is part of the tap
                // target; the text stays clickable even when it is empty.
                Text(
                    text = item.casinoJackpotItemType?.seeAllTitleRes?.let {
                        stringResource(
                            it
                        )
                    } ?: "",
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    fontWeight = FontWeight.W400,
                    fontSize = 13.sp,
                    color = Color.White,
                    modifier = Modifier
                        .clickable {
                            showAllGames()
                        }
                        .padding(vertical = 8.dp),
                )
            }
        }
    }
}
