/*
 * Draws a clickable banner from stacked layers: a background image, a logo picked by the
 * JackpotPeriod, and, unless the period is RESULTS, a slanted tab with a live countdown. The
 * remaining time lives in a state value keyed on endTimeMillis, and a coroutine refreshes it once
 * per second until it reaches zero.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.utility.toDayHoursMinutesSecondsUnitFormat
import com.cydedor.jackpotmillionaire.JackpotMillionaireIds
import com.cydedor.jackpotmillionaire.models.JackpotPeriod

/**
 * A tap anywhere on the banner calls onBannerClick. The countdown only restarts when endTimeMillis
 * changes.
 */
@Composable
fun JackpotMillionaireBannerView(
    endTimeMillis: Long,
    destination: JackpotPeriod,
    onBannerClick: () -> Unit
) {
    val colors = MozzartAppTheme.colors

    // Keying remember on endTimeMillis resets the state when a new end time arrives. Coercion
    // means an end time already past, say 5000 ms ago, shows 0 instead of a negative value.
    val timeLeft = remember(endTimeMillis) {
        mutableLongStateOf((endTimeMillis - System.currentTimeMillis()).coerceAtLeast(0L))
    }

    // This effect is cancelled and restarted when endTimeMillis changes. Each tick reads the clock
    // again instead of subtracting 1000, so delays cannot add up to drift. With 2500 ms left, the
    // ticks give 1500, then 500, then -500 coerced to 0, and the loop exits.
    LaunchedEffect(endTimeMillis) {
        while (timeLeft.longValue > 0L) {
            kotlinx.coroutines.delay(1000L)
            timeLeft.longValue = (endTimeMillis - System.currentTimeMillis()).coerceAtLeast(0L)
        }
    }

    // Passing this source together with a null indication keeps the banner clickable but shows no
    // press ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Box draws its children in order, so each later layer paints over the earlier ones.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onBannerClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 1. Capa: El Fondo
        Image(
            painter = painterResource(JackpotMillionaireIds.jackpot_millionaire_banner_bg),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentScale = ContentScale.Fit
        )

        // 2. Capa: El Logo (padding externo)
        Image(
            painter = painterResource(
                if (destination == JackpotPeriod.DAILY){
                    // Only DAILY gets the daily text.
                    JackpotMillionaireIds.daily_jp_banner_text
                }else{
                    // Every other period, RESULTS included, falls through to the weekly text.
                    JackpotMillionaireIds.weekly_jp_banner_text
                }
            ),
            contentDescription = "",
            modifier = Modifier.padding(start = 64.dp, top = 16.dp, end = 64.dp, bottom = 16.dp)
        )

        // 3. Capa: El Contenedor de tiempo (INCLINADO)

                if (destination != JackpotPeriod.RESULTS){
                    // The width 25f*1.6f = 40f goes to SlantedTabShape. remember keeps one shape
                    // instance across recompositions of this branch.
                    val slantedShape = remember{SlantedTabShape(25f*1.6f)}
                    // The tab is pinned to the banner's bottom-left corner. Its 32dp end padding
                    // is larger than its 8dp start padding.
                    Row(
                        modifier = Modifier
                            .width(200.dp)
                            .background(
                                color = colors.secondary,
                                shape = slantedShape
                            )
                            .padding(start = 8.dp, top = 6.dp, end = 32.dp, bottom = 6.dp)
                            .align(Alignment.BottomStart),
                        verticalAlignment = Alignment.Bottom
                    ){
                        // This label is loaded from resources, and ": " is appended to it.
                        Text(
                            text = stringResource(StringResources.time_remaining)+": ",
                            color = colors.primaryText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        )
                        // This Text reads timeLeft, so each one-second update recomposes it with
                        // the freshly formatted value.
                        Text(
                            text = timeLeft.longValue.toDayHoursMinutesSecondsUnitFormat(),
                            color = colors.primaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        )

                    }

                }


    }
}
