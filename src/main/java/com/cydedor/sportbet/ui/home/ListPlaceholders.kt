package com.cydedor.sportbet.ui.home

import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.padding
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.DefaultSpacers

/**
 * Fixed 10 dp horizontal gap.
 */
@Composable
fun DefaultSpacers.SpacerW10() {
    Spacer(modifier = Modifier.width(10.dp))
}

/**
 * Row shown in place of a live sport section that has no matches.
 */
@Composable
fun LazyItemScope.NoItems() =
    ComposableSingletons.LiveBetScreen.noSimilarResultsText(this, currentComposer, 0)

/**
 * Row shown in the sport menu while it has no sport entries.
 */
@Composable
fun LazyItemScope.NoMenuItems() =
    ComposableSingletons.LiveBetScreen.noSimilarResultsText(this, currentComposer, 0)

/**
 * Full-width line that separates the recent searches from the popular competitions.
 */
@Composable
fun SearchDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = DefaultSpacers.large, vertical = DefaultSpacers.medium),
        color = MozzartAppTheme.colors.primary
    )
}
