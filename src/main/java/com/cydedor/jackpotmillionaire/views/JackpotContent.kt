/*
 * Lays out the jackpot screen in one of two ways: an empty-state message when there are no
 * matches, or a header followed by a lazy list of match rows and a final place-bet button.
 * Selections are held by the caller in selectedOdds, a map from match id to chosen odd id. This
 * code only reads that map, and reports picks, quick pick, clear all and bet placement back
 * through the callbacks. addMatchItems builds the list body, with rows wired through
 * MatchItemContent and OddSelectedCallback and the button enabled only when the pick count equals
 * the match count.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.AppThemeColors
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotType
import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData

/**
 * Holds no state of its own, so a new pick only shows after the caller passes an updated
 * selectedOdds map.
 */
@Composable
fun JackpotContent(
    jackpotType: JackpotType,
    betAmount: Double,
    currency: String,
    matches: List<MatchItemData>,
    selectedOdds: Map<Long, Long>,
    onOddSelected: (matchId: Long, oddId: Long) -> Unit,
    onQuickPick: () -> Unit,
    onClearAll: () -> Unit,
    onPlaceBet: () -> Unit,
    modifier: Modifier = Modifier
) {
    val matchCount = matches.size
    // Counts matches with a pick, since the map holds at most one odd per match id.
    val selectedCount = selectedOdds.size
    val colors = MozzartAppTheme.colors

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.secondary)
    ) {
        // With no matches, nothing else is drawn, not even the button; otherwise zero matches and
        // an empty map would give 0 == 0 and enable betting.
        if (matches.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Any type other than DAILY falls through to the weekly message.
                    Text(
                        text = if (jackpotType == JackpotType.DAILY) stringResource(StringResources.no_daily_jackpot) else stringResource(StringResources.no_weekly_jackpot),
                        color = colors.jackpotMillionaire.textBlocksTextPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(StringResources.no_offer_jackpot),
                        color = colors.jackpotMillionaire.textBlocksTextSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            // The header gets the pick count and the total match count, and carries its own quick
            // pick, clear all and place bet actions.
            JackpotHeader(
                jackpotType = jackpotType,
                selectedCount = selectedCount,
                amount = betAmount,
                currency = currency,
                pairsFor = matchCount,
                onQuickPickClick = onQuickPick,
                onClearAllClick = onClearAll,
                onPlaceBetClick = onPlaceBet
            )

            // Row keys come from match ids, so rows keep their state when the list reorders; ids
            // must be unique, because a lazy list rejects duplicate keys.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                content = addMatchItems(matches, selectedOdds, matchCount, onOddSelected, colors, onPlaceBet, modifier, betAmount, currency)
            )
        }

    }

}

/**
 * Returns the list body rather than drawing it: one keyed row per match, then a single trailing
 * item for the button. The content type is null for every row, so all match rows share one type
 * for reuse.
 */
private fun addMatchItems(
    matches: List<MatchItemData>,
    selectedOdds: Map<Long, Long>,
    matchCount: Int,
    onOddSelected: (matchId: Long, oddId: Long) -> Unit,
    colors: AppThemeColors,
    onPlaceBet: () -> Unit,
    modifier: Modifier,
    betAmount: Double,
    currency: String
): LazyListScope.() -> Unit = {
    items(
        count = matches.size,
        key = ItemKeyFunction({ match -> match.id }, matches),
        contentType = ItemContentTypeFunction(NullKeyFunction, matches)
    ) { index ->
        MatchItemContent(matches, selectedOdds, onOddSelected).renderMatchItem(this, index)
    }
    // The bet can only be placed once an odd is picked for every match
    val allSelected = selectedOdds.size == matchCount
    item {
        // Example: 13 matches with 12 picks gives allSelected false, so the button renders
        // disabled.
        PlaceBetItem(colors, onPlaceBet, allSelected, modifier, betAmount, currency).renderPlaceBetItem(this)
    }
}
