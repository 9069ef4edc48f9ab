package com.cydedor.livebet.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.screens.livebet.JackpotsHeader
import com.cydedor.commonui.ui.screens.livebet.mapJackpots
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.models.livebet.LiveBetMatch

/**
 * Jackpot section of the match detail list.
 *
 * Shows the jackpots header for the match's jackpot, followed by a divider.
 */
class JackpotsItem(private val match: LiveBetMatch) {

    /**
     * Jackpot information section
     *
     * **UI Elements:**
     *  - Jackpots header built from [LiveBetMatch.getJackpot]
     *  - Full-width divider line below
     */
    @Composable
    fun LazyItemScope.JackpotsContent() {
        // The match's single jackpot is wrapped in a one-element list because mapJackpots takes a
        // list; showFullAmount is fixed to true for this section.
        JackpotsHeader(jackpots = mapJackpots(listOf(match.jackpot)), isMatchOverview = true)
        // Full width, 1 dp, primary colour, separating the jackpot header from the items below it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MozzartAppTheme.colors.primary
        )
    }
}
