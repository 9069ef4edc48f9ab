/*
 * Renders the bet race contest screen as layers: a full-screen background image, then a header
 * image above a rounded panel that holds a tab row and the content of the chosen tab. Four
 * view-model state flows are collected with lifecycle awareness, and the screen recomposes
 * whenever any of them emits. A tab click goes back through selectTab on the view model, and the
 * resulting currentTab then drives both the tab highlight and the animated content below. The
 * personal rank is requested only when the MY_INFO content enters composition. A verification
 * popup sits over everything while the user is not verified.
 */
package com.cydedor.contests.betRace.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.contests.NotVerifiedPopup
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.betRace.screens.ranks.BetRaceRankDetailsScreen
import com.cydedor.contests.betRace.screens.ranks.BetRaceRankingsScreen
import com.cydedor.contests.betRace.screens.viewModel.BetRaceScreenViewModel

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only the two
 * navigation callbacks: one receives the rules URL and the other opens verification.
 */
@Composable
fun BetRaceScreen(
    model: BetRaceScreenViewModel = hiltViewModel(),
    navigateToRules: (String) -> Unit,
    navigateToVerificationScreen : () -> Unit,
) {
    val configState by model.betRaceConfigViewState.collectAsStateWithLifecycle()
    val screenState by model.betraceScreenViewState.collectAsStateWithLifecycle()
    val rankingsState by model.betRaceRankingsViewState.collectAsStateWithLifecycle()
    // This state may be null, which is why the MY_INFO branch reaches into it only through safe
    // calls.
    val personalRankState by model.betRacePersonalRankViewState.collectAsStateWithLifecycle()

    val radius = 10.dp
    val shape = RoundedCornerShape(radius)
    val theme = MozzartAppTheme

    // The tab index is the enum ordinal, so the declaration order of RankScreenTab must match the
    // order in which the tabs are drawn from entries; for example, the second entry is index 1.
    val selectedTabIndex = screenState.currentTab.ordinal

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

            // Drawn first inside the Box, so every later child paints over it; FillBounds
            // stretches the image to the Box without keeping its aspect ratio.
            AsyncImage(
                model = configState.backgroundImgUrl, // Image URL loaded from ViewModel
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

        Column(modifier = Modifier
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            AsyncImage(
                model = configState.headerImgUrl, // Image URL loaded from ViewModel
                contentDescription = "Header image",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .background(theme.colors.betRaceColors.bgColor, shape)
                    .clip(shape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Empty indicator and divider lambdas remove the default underline, so the
                // selected tab is marked only by the background colour each Tab sets for itself.
                PrimaryTabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier
                        .clip(shape)
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                    containerColor = theme.colors.betRaceColors.unselectedTabColor,
                    contentColor = theme.colors.betRaceColors.unselectedTabColor,
                    indicator = {},
                    divider = {}
                ) {
                    // Iterating entries with their index keeps the index and the enum value
                    // aligned, and onClick maps the index back to the same entry.
                    RankScreenTab.entries.forEachIndexed { index, item ->
                        Tab(
                            selected = screenState.currentTab.ordinal == index,
                            onClick = { model.selectTab(RankScreenTab.entries[index]) },
                            modifier = Modifier.background(
                                color = if (index == screenState.currentTab.ordinal) theme.colors.betRaceColors.selectedTabColor else Color.Transparent,
                                shape = RoundedCornerShape(10.dp)
                            ),
                            text = {
                                Text(
                                    text = stringResource(item.titleResId).uppercase(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    overflow = TextOverflow.Ellipsis
                                )
                            },
                            selectedContentColor = theme.colors.primaryText,
                            unselectedContentColor = theme.colors.primaryText.copy(alpha = 0.5f)
                        )
                    }
                }
                // The slide direction follows ordinal order: moving to a higher tab, such as
                // RANK_LIST (0) to RULES (2), slides the new content in from the right and the old
                // out to the left, and moving back reverses this; SizeTransform with clip false
                // lets content draw outside the bounds while the size animates.
                AnimatedContent(
                    targetState = screenState.currentTab,
                    transitionSpec = {

                        if (targetState.ordinal > initialState.ordinal) {
                            slideInHorizontally { width -> width } + fadeIn() togetherWith
                                    slideOutHorizontally { width -> -width } + fadeOut()
                        } else {

                            slideInHorizontally { width -> -width } + fadeIn() togetherWith
                                    slideOutHorizontally { width -> width } + fadeOut()
                        }.using(SizeTransform(clip = false))
                    },
                    label = "TabContentAnimation"
                ) { targetScreen ->
                    when (targetScreen) {
                        RankScreenTab.RANK_LIST -> {

                            BetRaceRankingsScreen(
                                contestId = configState.competitionDaysCount,
                                currency = configState.currency,
                                rankings = rankingsState.rankings
                            )
                        }

                        RankScreenTab.MY_INFO -> {
                            // The key never changes, so the fetch runs once each time this branch
                            // enters composition; leaving the tab and coming back requests the
                            // personal rank again.
                            LaunchedEffect(true) {
                                model.getPersonalBetRace()
                            }

                            // Nothing is shown for this tab until the personal state, its
                            // statisticData and its playerRank are all non-null; before the fetch
                            // completes the area stays empty.
                            personalRankState?.statisticData?.playerRank?.let {
                                BetRaceRankDetailsScreen(
                                    totalCount = configState.competitionDaysCount,
                                    currency = configState.currency,
                                    rank = it,
                                    isOwnRank = true
                                )
                            }
                        }

                        RankScreenTab.RULES -> {
                            // A missing info URL becomes an empty string rather than null before
                            // it is handed to the info content.
                            val infoContent = configState.infoUrl ?: ""
                            // The trailing lambda navigates only when rulesUrl is present; with no
                            // rules URL the action does nothing.
                            BetRaceInfoContent(infoContent) {
                                configState.rulesUrl?.let { navigateToRules.invoke(it) }
                            }
                        }
                    }
                }
            }
        }
        // Declared last in the Box, so it is drawn above the background and the panel, and it is
        // shown whenever isVerified is false.
        NotVerifiedPopup(!screenState.isVerified, navigateToVerificationScreen, true)
    }

}
