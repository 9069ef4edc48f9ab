/*
 * Draws one clickable tab label for a game configuration, with an underline for the selected tab.
 * The caller passes an index into the fixed tabs list. A click goes through
 * SelectGameConfigTabAction to the view model. The selected tab is read from selectedState while
 * composing, so when the view model changes that state, every tab recomposes and updates its alpha
 * and indicator.
 */
package com.cydedor.sportbet.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.sportbet.ui.home.GameConfigTabItem

class GameConfigTabsContent(
    private val tabs: List<GameConfigTabItem>,
    private val viewModel: MatchDetailsViewModel,
    private val selectedState: State<MatchDetailsViewModel.MatchDetailsViewState>,
) {
    @Composable
    fun renderTab(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside tabs, so the lazy list's item count
        // must match tabs.size.
        val tab = tabs[index]
        // The Column takes its children's minimum intrinsic width. The Text is pinned to its
        // maximum intrinsic width, so the column is as wide as the unwrapped label plus its
        // padding. The fillMaxWidth indicator below then matches the label's width.
        Column(modifier = Modifier.width(IntrinsicSize.Min), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            val baseModifier = Modifier.width(IntrinsicSize.Max)
                .clickable(onClick = SelectGameConfigTabAction(viewModel, tab))
                .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.reallyBig)
            // Tabs are compared with ==. The selected tab draws fully opaque and every other tab
            // at 0.6 alpha, so only one label stands out.
            val modifier = baseModifier.alpha(if (selectedState.value.selectedGameConfigTab == tab) 1f else 0.6f)

            // A tab flagged as the client complete offer shows the localized complete_offer string
            // instead of its own gameConfigName.
            val gameConfigName = if (tab.isClientCompleteOffer) stringResource(StringResources.complete_offer) else tab.gameConfigName
            Text(
                text = gameConfigName,
                modifier = modifier,
                color = Color.White,
                style = SportBetStyles.secondaryTicketText
            )
            val indicatorModifier = Modifier.padding(horizontal = DefaultSpacers.small).fillMaxWidth().height(2.dp)
            // Unselected tabs keep the same 2dp spacer with no background. The row height
            // therefore stays the same whichever tab is selected, and only the highlighted rounded
            // bar appears or disappears.
            val finalIndicatorModifier = if (selectedState.value.selectedGameConfigTab == tab) indicatorModifier.background(color = MozzartAppTheme.colors.highlighted, shape = RoundedCornerShape(10.dp)) else indicatorModifier
            Spacer(modifier = finalIndicatorModifier)
            // A 1dp full-width line in the primary colour sits under the indicator of every tab.
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(color = MozzartAppTheme.colors.primary).offset(y = (-2).dp))
        }
    }
}
