/*
 * Shows a 160 dp jackpot banner that cycles through the given items, swapping the displayed item
 * every five seconds. The integer state index picks the current item, and every element reads
 * items[index], so each change of index redraws the whole banner for the next item. The coroutine
 * started by LaunchedEffect advances index, and the drawing code below only reads it. Nothing is
 * drawn for an empty list, but the timer loop still runs.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatNumber
import kotlinx.coroutines.delay

@Composable
fun CasinoJackpotWidget(items: List<CasinoJackpotItem>) {

    // Keyed on items, so a new list resets the index to 0 and items[index] cannot point past the
    // end of a shorter list.
    var index by remember(items) {
        mutableIntStateOf(0)
    }

    // Rotates through the jackpot items every five seconds
    LaunchedEffect(items) {
        // The loop is cancelled when items changes or the widget leaves composition. The increment
        // runs before each wait, so with three items index goes 1, 2, 0, 1 and so on, each value
        // held for 5000 ms.
        while (true) {
            // For an empty list, items.size - 1 is -1, so this is false and index stays 0. For a
            // single item it is 0 < 0, which is also false, so index stays at 0.
            if (index < items.size - 1) {
                index++
            } else {
                index = 0
            }
            delay(5000)
        }
    }

    // Guards every items[index] read below, since index 0 of an empty list would throw.
    if (items.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {

            // The background is drawn only when the item has a type and that type has a background
            // resource. The 20 dp vertical padding shrinks it to a 120 dp band inside the 160 dp
            // box, so the character image above it can reach past its edges.
            items[index].casinoJackpotItemType?.backgroundRes?.let {
                Image(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 20.dp)
                        .clip(RoundedCornerShape(20.dp)),
                    painter = painterResource(it),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }

            // This column stacks the item's picture above a faded shadow on the left side of the
            // banner.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(alignment = Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // FAZI items get a fixed 104 dp square. Every other type keeps its natural size,
                // with its height capped at 124 dp.
                if (items[index].casinoJackpotItemType == CasinoJackpotItemType.FAZI) {
                    items[index].image?.let {
                        Image(
                            modifier = Modifier.size(104.dp),
                            painter = painterResource(it),
                            contentDescription = null
                        )
                    }
                } else {
                    items[index].image?.let {
                        Image(
                            modifier = Modifier
                                .heightIn(max = 124.dp),
                            painter = painterResource(it),
                            contentDescription = null
                        )
                    }
                }
                // Drawn after the picture and pulled up 12 dp so it overlaps the picture's bottom
                // edge at half opacity.
                Image(
                    modifier = Modifier
                        .offset(y = -(12).dp)
                        .alpha(0.5f)
                        .width(124.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    painter = painterResource(DrawableResources.drw_shadow),
                    contentDescription = null
                )
            }


            // Right-hand area with the name and value pill on top and the total block beneath it.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
            ) {
                // The pill's inner padding is applied after the background, so the secondary
                // colour fills behind the text as well.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(alignment = Alignment.TopCenter)
                        .padding(end = 32.dp)
                        .background(
                            MozzartAppTheme.colors.secondary,
                            RoundedCornerShape(20.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing name resource shows an empty string rather than skipping the Text,
                    // so the pill keeps its layout.
                    Text(
                        modifier = Modifier
                            .padding(4.dp)
                            .alpha(0.6f),
                        text = items[index].name?.let { stringResource(id = it) } ?: "",
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    )
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(com.cydedor.commonui.DrawableResources.ic_sign_bigger),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    // With an end y of positive infinity, the gradient runs top to bottom across
                    // the full height of the text, from white to the highlighted colour. A null
                    // value shows as an empty string.
                    Text(
                        modifier = Modifier.padding(4.dp),
                        text = items[index].value?.let { formatNumber(it) } ?: "",
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                colors = listOf(Color.White, MozzartAppTheme.colors.highlighted),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY),
                            )
                        ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    )
                }

                // fillMaxHeight with centred arrangement places the title, total and logo in the
                // vertical middle of the banner's height rather than directly under the pill.
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(alignment = Alignment.CenterEnd)
                        .fillMaxHeight()
                        .padding(end = 32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Empty when the item has no type or its type has no title resource.
                    Text(
                        modifier = Modifier.alpha(0.6f),
                        text = items[index].casinoJackpotItemType?.totalValueTitleRes
                            ?.let { stringResource(id = it) }
                            ?: "",
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    )
                    // Both null and empty totals show an empty string, so formatNumber is only
                    // called with non-empty text. The gradient runs from the secondary brush
                    // colour at the top, to white at 20 percent of the height, to the highlighted
                    // colour at the bottom.
                    Text(
                        text = items[index].totalValue?.let { if (it.isNotEmpty()) formatNumber(it) else "" }
                            ?: "",
                        style = TextStyle(
                            brush = Brush.verticalGradient(
                                colorStops = arrayOf(
                                    0f to MozzartAppTheme.colors.secondaryBrush,
                                    0.2f to Color.White,
                                    1f to MozzartAppTheme.colors.highlighted
                                )
                            )
                        ),
                        fontSize = 26.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                    )
                    // The logo is optional and is centred under the total when the type provides
                    // one.
                    items[index].casinoJackpotItemType?.logoRes?.let {
                        Image(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally),
                            painter = painterResource(it),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
