/*
 * Renders a home-screen casino jackpot widget inside HomeWidgetItem, which is given the reload
 * callback, whether the list is empty and the current widget state. The content is a divider and a
 * tappable header row: a title, a horizontal jackpot row and an arrow. The jackpot row appears
 * only in the SUCCESS state. Each item fills the row's width, so one jackpot shows at a time. A
 * LaunchedEffect shares the row's LazyListState and steps it forward item by item.
 */
package com.cydedor.ui.home.widgets.casino

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatJackpotValue
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.models.home.casino.HomeCasinoJackpot
import kotlinx.coroutines.delay

@Composable
fun CasinoJackpotList(
    widgetState: WidgetState,
    jackpots: List<HomeCasinoJackpot>,
    navController: NavController,
    loadJackpots: () -> Unit
) {
    // The content lambda's modifier is applied only to the header row, not to the divider above
    // it.
    HomeWidgetItem(loadJackpots, jackpots.isEmpty(), widgetState) { modifier ->
        val state = rememberLazyListState()

        HorizontalDivider(thickness = 1.dp, color = MozzartAppTheme.colors.primary)

        Row(
            modifier = modifier
                .padding(top = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // With indication set to null, a tap gives no ripple. The remembered
                    // interaction source keeps one instance across recompositions.
                    navigateToSubRoute(navController)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The weight gives this column all the width left after the arrow and its two 16dp
            // spacers. The LazyRow's full-width items are sized from that remainder.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringResources.slot_games),
                    modifier = Modifier.padding(start = 16.dp),
                    color = MozzartAppTheme.colors.secondaryHighlightedText,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(4.dp))
                // Any WidgetState other than SUCCESS shows only a 16dp spacer in place of the
                // list.
                when (widgetState) {
                    WidgetState.SUCCESS -> {
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            state = state,
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Passes the LazyRow receiver so the item-building helper can live
                            // outside the composable.
                            addJackpotItems(jackpots, this)
                        }
                    }

                    else -> {
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }

            Spacer(Modifier.width(16.dp))

            Image(
                painter = painterResource(DrawableResources.ic_arrow_right_white),
                contentDescription = ""
            )

            Spacer(Modifier.width(16.dp))
        }


        // Advances the row to the next jackpot every 7 seconds, wrapping back to the first one.
        val currentJackpots by rememberUpdatedState(jackpots)
        LaunchedEffect(Unit) {
            // Runs until the effect leaves composition; keyed on Unit, so it is never restarted,
            // and the loop reads the latest list's size on each pass.
            while (true) {
                // Because each item is full width, firstVisibleItemIndex is the jackpot on screen.
                // For example, with 3 jackpots at index 2, next is 3, which is not below 3, so the
                // row scrolls back to 0. With an empty list, next is 1, which is not below 0, so
                // it also targets item 0.
                val next = state.firstVisibleItemIndex + 1
                if (next < currentJackpots.size) {
                    state.animateScrollToItem(next)
                } else {
                    state.animateScrollToItem(0)
                }
                // The wait comes after the scroll, so the first step happens as soon as the effect
                // starts. With 3 jackpots, it moves from item 0 to item 1 immediately, not after 7
                // seconds.
                delay(7000)
            }
        }

    }
}

private fun navigateToSubRoute(navController: NavController) {
    // Both the tap on the header row and the arrow lead to this single fixed route string.
    navController.navigateWithPop("CASINO_SUB_ROUTE")
}

private fun addJackpotItems(jackpots: List<HomeCasinoJackpot>, scope: LazyListScope) {
    // Keys come from each jackpot's id, and LazyRow rejects duplicate keys, so ids must be unique
    // within the list.
    scope.items(jackpots.size, key = { jackpotKey(jackpots.get(it)) }) {
        val jackpot = jackpots[it]

        // fillParentMaxWidth sizes each item to the LazyRow's width, so scrolling by one index
        // moves a whole item into view.
        val modifier = Modifier.fillParentMaxWidth()
        Text(
            modifier = modifier,
            color = MozzartAppTheme.colors.highlighted,
            text = buildAnnotatedString {
                // The name keeps the default weight. Only the space and value that follow are
                // SemiBold.
                append(jackpot.name)
                withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(" ")
                    // When currentValue is null, the text is just the name followed by a SemiBold
                    // space.
                    jackpot.currentValue?.let {
                        // A null currency is passed as an empty string to the formatter.
                        append(it.formatJackpotValue(jackpot.currency ?: ""))
                    }
                }
            },
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        )

    }
}

private fun jackpotKey(jackpot: HomeCasinoJackpot): Any {
    // The id is used as-is as the lazy item key.
    return jackpot.id

}
