/*
 * Shows a rankings list and, when a rank is tapped, a details view for it, all inside one
 * composable that animates between the two. A remembered screenType value decides which view is
 * shown. A list click sets it to Details with the tapped rank. The details back callback and the
 * system back handler both set it back to ListScreen. The slide direction depends on the target:
 * going to details brings content in from the right, and returning brings it in from the left.
 */
package com.cydedor.contests.betRace.screens.ranks

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

@Composable
fun BetRaceRankingsScreen(
    contestId: Int,
    currency: String,
    rankings: List<BetRaceRankData>
) {
    // Held with remember, so the choice survives recomposition but starts again at the list
    // whenever this composable re-enters the tree.
    var screenType by remember { mutableStateOf<BetRaceRankScreenType>(BetRaceRankScreenType.ListScreen) }

    // Back from the details screen returns to the list
    if (screenType is BetRaceRankScreenType.Details) {
        // Registered only while Details is shown, so on the list screen back presses go to
        // handlers further out.
        BackHandler {
            screenType = BetRaceRankScreenType.ListScreen
        }
    }

    // Slide offsets use the full width. Going to Details, new content enters from +width while old
    // content leaves toward -width, and going back mirrors this. clip = false lets content draw
    // outside its bounds while the size animates.
    AnimatedContent(
        targetState = screenType,
        label = "RankScreenAnimation",
        transitionSpec = {
            if (targetState is BetRaceRankScreenType.Details) {
                (slideInHorizontally { width -> width } + fadeIn() togetherWith
                        slideOutHorizontally { width -> -width } + fadeOut()).using(
                    SizeTransform(clip = false)
                )
            } else {
                (slideInHorizontally { width -> -width } + fadeIn() togetherWith
                        slideOutHorizontally { width -> width } + fadeOut()).using(
                    SizeTransform(clip = false)
                )
            }
        }
    ) { targetScreen ->
        when (targetScreen) {
            BetRaceRankScreenType.ListScreen -> {
                BetRaceRankList(
                    rankings = rankings,
                    ticketCount = contestId,
                    currency = currency,
                    onRankClick = { rank ->
                        screenType = BetRaceRankScreenType.Details(rank)
                    }
                )
            }
            is BetRaceRankScreenType.Details-> {
                // isOwnRank is always false for a rank opened from this list.
                BetRaceRankDetailsScreen(
                    totalCount = contestId,
                    currency = currency,
                    rank = targetScreen.rank,
                    isOwnRank = false,
                    onBack = {
                        screenType = BetRaceRankScreenType.ListScreen
                    }
                )
            }
        }
    }
}
