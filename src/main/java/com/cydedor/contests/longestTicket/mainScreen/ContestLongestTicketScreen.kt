/*
 * Draws a contest leaderboard screen from one UI state flow that the view model exposes, with a
 * full-screen background image behind all other content. When the user is not verified, a stripe
 * at the top animates in to offer verification. Below it a scrolling column holds a header image,
 * period tabs, a bordered ranking panel and a rules link. The panel's title and body both depend
 * on which SectionType the ranking content is in. Navigation lambdas are handed to child
 * components, while tab selection goes back through model::selectTab, whose state changes then
 * recompose the screen.
 */
package com.cydedor.contests.longestTicket.mainScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.common_data.network.formatDate
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.biggestOdd.mainScreen.vm.SectionType
import com.cydedor.contests.longestTicket.OnlyForVerifiedUsersStripe
import com.cydedor.contests.longestTicket.PNTEmptyListHolder
import com.cydedor.contests.longestTicket.PNTListTitle
import com.cydedor.contests.longestTicket.PNTPeriodsList
import com.cydedor.contests.longestTicket.PNTPlayerComponent
import com.cydedor.contests.longestTicket.PNTRulesComponent
import com.cydedor.contests.longestTicket.getRangListTitle

/**
 * The model defaults to the Hilt-provided instance, so callers normally pass only the four
 * navigation lambdas. openTicketDetails and navigateToPromo each receive a String chosen by the
 * child component that calls them.
 */
@Composable
fun ContestLongestTicketScreen(
    model: ContestLongestTicketViewModel = hiltViewModel(),
    openTicketDetails: (String) -> Unit,
    openBetting: () -> Unit,
    openUserVerificationScreen: () -> Unit,
    navigateToPromo: (String) -> Unit
) {
    // Collection is tied to the lifecycle, and the `by` delegate means every read of state below
    // recomposes when a new value is emitted.
    val state by model.contestBiggestOddHomeUiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is the first child of the Box, so it is drawn beneath the Column. Crop scales
        // it to cover the whole screen and clips what overflows.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(DrawableResources.pnt_background),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The stripe sits outside the scrolling column, so it stays pinned at the top while
            // the rest scrolls. It animates in or out whenever isVerified changes.
            AnimatedVisibility(visible = !state.isVerified) {
                OnlyForVerifiedUsersStripe(openUserVerificationScreen)
            }

            // Padding comes after verticalScroll, so it is part of the scrolled content. The 50dp
            // bottom padding is therefore reached only when scrolling to the end.
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp, bottom = 50.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(DrawableResources.pnt_header),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 100.dp)
                        .padding(horizontal = 20.dp)
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Clip is applied before background so the translucent fill gets rounded corners.
                // Padding comes after background, so the fill also covers the 8dp inset.
                Column(
                    modifier = Modifier.Companion.fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(MozzartAppTheme.colors.secondary.copy(alpha = 0.7f))
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Companion.Start,
                ) {
                    // The tabs and their spacer are skipped entirely when there are no tabs. The
                    // highlighted period comes from the current ranking list and is null until one
                    // is present.
                    if (state.periodTabs.isNotEmpty()) {
                        PNTPeriodsList(
                            periodTabs = state.periodTabs,
                            data = state.rangListContent.periodRangList?.period,
                            selectTab = model::selectTab
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    Column(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = MozzartAppTheme.colors.primary.copy(alpha = 0.7f),
                                shape = RoundedCornerShape(8.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Companion.Start,
                    ) {
                        // Title and divider appear in any state except Loading, but only when that
                        // state carries a periodRangList. This means EmptyList or NotStarted can
                        // also show a title.
                        if (state.rangListContent !is SectionType.Loading &&
                            state.rangListContent.periodRangList != null) {
                            PNTListTitle(
                                titleRes = state.rangListContent.periodRangList?.period?.periodStatus?.let {
                                    it.getRangListTitle()
                                },
                                targetTime = state.rangListContent.periodRangList?.period?.getTimerTarget()
                            )
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                color = MozzartAppTheme.colors.primary.copy(alpha = 0.7f),
                            )
                        }
                        // Exactly one body is drawn for each list state. The branches cover every
                        // SectionType case used here.
                        when (val content = state.rangListContent) {
                            is SectionType.EmptyList -> PNTEmptyListHolder(
                                title = stringResource(content.titleRes),
                                explanation = stringResource(content.explanationRes),
                                action = { openBetting() }
                            )

                            // Loading is matched as a single object rather than with `is`. The
                            // 300dp minimum height keeps the panel from collapsing around the
                            // spinner.
                            SectionType.Loading -> Box(
                                modifier = Modifier.fillMaxWidth().heightIn(min = 300.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                ProgressLoader()
                            }

                            is SectionType.NotStarted -> PNTEmptyListHolder(
                                title = stringResource(content.titleRes),
                                explanation = stringResource(
                                    content.explanationRes,
                                    content.startTime?.formatDate() ?: ""
                                ),
                                action = openBetting
                            )

                            is SectionType.Regular -> {
                                // One row is composed per ranking entry, in list order, all at
                                // once because this is a plain scrolled Column, not a lazy list.
                                // An empty rangList draws nothing below the title.
                                content.periodRangList.rangList.forEach { data ->
                                    PNTPlayerComponent(data, openTicketDetails)
                                }
                            }
                        }
                    }

                    // The rules block is shown only when rulesInfoLink is non-null. promotionLink
                    // and the promo callback are passed through unchanged.
                    state.configState.rulesInfoLink?.let {
                        PNTRulesComponent(it, state.configState.promotionLink, navigateToPromo)
                    }
                }
            }
        }
    }

}
