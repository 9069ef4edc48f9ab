/*
 * Shows a carousel of jackpots that swipes horizontally and advances by itself on a timer, with
 * one page for each JackpotSliderItem. AllJackpotsSwiper builds each page from the item's name
 * resource, its level, its value and the shared currency. getJackpotName picks the string resource
 * for the label, and getGradientColors picks the color stops painted over the value text. Both
 * helpers match exact strings and fall back to a default when nothing matches.
 */
package com.cydedor.commonui.ui.screens.jackpot.views

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.jackpot.JackpotSliderItem

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

@Composable
fun AllJackpotsSwiper(allJackpots: List<JackpotSliderItem>, currency: String) {
    // The pageCount lambda reads allJackpots.size each time it is asked, so a list that grows or
    // shrinks changes the page count without a new pager state.
    val pagerState = rememberPagerState(pageCount = { allJackpots.size })

    // Auto-advance to the next page every 3 seconds, wrapping around
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it starts once and is not restarted when allJackpots
        // changes; it is cancelled when the composable leaves composition. The first advance
        // happens only after the initial 3000 ms wait.
        yield()
        delay(3000)
        while(true) {
            // With 4 pages on page 3, (3 + 1) % 4 gives 0, which wraps back to the first page. An
            // empty list targets page 0 instead of dividing by zero.
            val nextPage = if (pagerState.pageCount > 0) (pagerState.currentPage + 1) % pagerState.pageCount else 0
            // animateScrollToPage suspends until the 600 ms tween finishes, so one full cycle
            // takes about 3.6 seconds rather than 3.
            pagerState.animateScrollToPage(nextPage, 0f, tween(600))
            yield()
            delay(3000)
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager (
            state = pagerState,
        ) { page ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label is the resource text, a space, then the level lowercased with its
                // first character uppercased, so "GOLD" becomes "Gold". Locale.ROOT keeps this
                // case conversion the same on every device locale.
                Text(
                    modifier = Modifier,
                    text = stringResource(
                        getJackpotName(
                            allJackpots[page]
                        )
                    ) + " " + allJackpots[page].jackpotLevel.lowercase(Locale.ROOT)
                        .replaceFirstChar { it.uppercase(Locale.ROOT) },
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The brush fills the value's glyphs with the level's vertical gradient
                    // instead of a flat color.
                    Text(
                        modifier = Modifier,
                        text = allJackpots[page].value,
                        fontSize = 32.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                        style = TextStyle(
                            brush = Brush.verticalGradient(
                                *getGradientColors(allJackpots[page].jackpotLevel)
                            )
                        )
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    // The currency is shifted to superscript beside the value. The Row aligns its
                    // children to the bottom so both texts share a lower edge.
                    Text(
                        modifier = Modifier,
                        text = currency,
                        color = Color.White,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        style = TextStyle(
                            baselineShift = BaselineShift.Superscript
                        )
                    )
                }
            }
        }
    }
}

/**
 * Returns (fraction, color) stops that are spread into Brush.verticalGradient. Matching is
 * case-sensitive, so "bronze" in lowercase gets the two-stop else gradient.
 */
fun getGradientColors(jackpotLevel: String): Array<Pair<Float,Color>> {
    when (jackpotLevel) {
        "PLATINUM" -> return arrayOf(
            0f to Color(0xFFC6C6C6),
            0.2f to Color(0xFFFFFFFF),
            0.8f to Color(0xFFFFFFFF),
            1.8f to Color(0xFFB5B5B5)
        )
        "BRONZE" -> return arrayOf(
            0f to Color(0xFFFFFFFF),
            0.5f to Color(0xFFD4A879),
            1f to Color(0xFF8C5A32)
        )
        "SILVER" -> return arrayOf(
            0f to Color(0xFFFFFFFF),
            0.5f to Color(0xFFCACACA),
            1f to Color(0xFF959595)
        )
        "DIAMOND" -> return arrayOf(
            0f to Color(0xFFFFFFFF),
            0.5f to Color(0xFFD3EAFF),
            1f to Color(0xFF9FB7CD)
        )
        else -> return arrayOf(
            0f to Color(0xFFFFFFFF),
            1f to Color(0xFFFDB913)
        )
    }
}

/**
 * Maps the item's type to a string resource id. For LIVEBET, a name containing ":" wins over one
 * containing "Novogodisnji" because that check comes first. A null name or an unknown type yields
 * StringResources.live.
 */
fun getJackpotName(jackpotItem: JackpotSliderItem): Int {
    return when (jackpotItem.type) {
        "LIVEBET" -> {
            if(jackpotItem.name != null) {
                if (jackpotItem.name!!.contains(":"))
                    StringResources.live_match
                else if (jackpotItem.name!!.contains("Novogodisnji"))
                    StringResources.live_new_years
                else
                    StringResources.live
            } else StringResources.live
        }
        "LOTTO" -> StringResources.number_games
        "LUCKY6" -> StringResources.lucky_super
        "CASINO" -> StringResources.slot
        else -> StringResources.live
    }
}
