/*
 * Draws a horizontal bar with one tab button for each StatisticsTab entry, followed by a small
 * clickable close icon. The caller owns the selection state. It passes selectedTab in, and each
 * button reports its own tab through toggleTab, so the highlight changes only when the caller
 * recomposes this bar with a new selectedTab. Tapping the icon calls clearStatisticAndResults.
 */
package com.cydedor.lucky6.ui.screens.statisticsandresults.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.LuckyDrawables
import com.cydedor.lucky6.ui.screens.statisticsandresults.StatisticsTab
import androidx.compose.foundation.Image

/**
 * This composable remembers no state of its own, so all styling comes from selectedTab. A null
 * selectedTab matches no entry, which renders every tab dimmed and flat.
 */
@Composable
fun ResultAndStatisticTabsHolder(selectedTab: StatisticsTab?, clearStatisticAndResults: () -> Unit, toggleTab: (tab: StatisticsTab) -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(MozzartAppTheme.colors.primary),
        verticalAlignment = Alignment.CenterVertically) {

        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f makes the card fill the width left after the 8, 12 and 12 dp spacers and the
        // icon. Its container color equals the row background, so the tabs sit on an invisible
        // rounded surface.
        Card(modifier = Modifier
            .weight(1f)
            .height(40.dp),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = MozzartAppTheme.colors.primary),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)) {

            Row(Modifier
                .fillMaxSize()
                .padding(4.dp),
            verticalAlignment = Alignment.Top) {
                // Buttons follow the enum's declaration order. Each has weight 1f inside the
                // padded row, so with three entries each button gets one third of the card's inner
                // width.
                StatisticsTab.entries.forEach { tab ->
                    Button(onClick = {toggleTab(tab) }, modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (tab == selectedTab) MozzartAppTheme.colors.tertiary else MozzartAppTheme.colors.primary
                        ),
                        // Only unselected tabs are drawn flat
                        elevation = if (tab == selectedTab) ButtonDefaults.buttonElevation() else ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                        contentPadding = PaddingValues(0.dp)) {
                        // This font family is rebuilt inside every button on each recomposition.
                        // The badge text below builds the same family again inline.
                        val fontFamily = FontFamily(Font(Font2.proximanova_regular))

                        Text(text = stringResource(id = tab.titleRes),
                            modifier = Modifier.Companion.alpha(if (tab != selectedTab) 0.5f else 1.0f),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Companion.SemiBold,
                            fontFamily = fontFamily
                        )

                        // The badge appears only when order is positive. Zero or a negative value
                        // hides both the spacer and the circle. For example, an order of 2 shows
                        // "2" in a 16 dp circle in the highlighted color.
                        if (tab.order > 0) {
                            Spacer(modifier = Modifier.width(4.dp))

                            Box(
                                modifier = Modifier.Companion
                                    .size(16.dp)
                                    .clip(CircleShape)
                                    .background(MozzartAppTheme.colors.highlighted),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // align(Center) overrides the box's TopStart content alignment for
                                // this text alone, centering the digit in the circle.
                                Text(
                                    text = tab.order.toString(),
                                    modifier = Modifier.Companion.align(Alignment.Companion.Center),
                                    style = TextStyle(
                                        color = MozzartAppTheme.colors.primary,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Companion.SemiBold,
                                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.width(12.dp))
        // The icon has no padding, so its touch area is the image bounds. A tap calls
        // clearStatisticAndResults with no argument and leaves selectedTab to the caller.
        Image(
            painter = painterResource(id = LuckyDrawables.ic_x_small),
            contentDescription = "",
            modifier = Modifier
                .clickable { clearStatisticAndResults() }
        )
        Spacer(modifier = Modifier.width(12.dp))
    }
}
