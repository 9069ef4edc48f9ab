/*
 * Shows a panel pinned to the bottom of the enclosing box once at least one answer is picked,
 * comparing the picked count with how many matches the current level requires, and offering a
 * submit button. The required count comes from findMatchesToPlay, which looks up the level by
 * number. The button's flag argument compares the two counts, and the click only forwards to
 * submitPredictions.
 */
package com.cydedor.freetoplay.ui.screens.offer.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.getOrdinalString
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameLevelData
import com.cydedor.freetoplay.ui.models.SelectedQuestionsData

@Composable
fun BoxScope.SelectedAnswersView(
    selectedAnswers: List<SelectedQuestionsData>,
    gameLevels: List<FTPGameLevelData>,
    levelNumber: Int,
    showProgress: Boolean,
    submitPredictions: () -> Unit
) {

    // Keyed on gameLevels and levelNumber, so the lookup reruns when either argument changes and
    // keeps its value across other recompositions.
    val matchesToPlay by remember(gameLevels, levelNumber) {
        derivedStateOf {
            findMatchesToPlay(gameLevels, levelNumber)
        }
    }

    // The panel is visible only while selectedAnswers is non-empty. The offset lambdas receive the
    // panel's full height, so it slides in from below the bottom edge and slides back out the same
    // way.
    AnimatedVisibility(
        visible = selectedAnswers.isNotEmpty(),
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
        enter = fadeIn(initialAlpha = 0f) + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut(targetAlpha = 0f) + slideOutVertically(targetOffsetY = { it })
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            MozzartAppTheme.colors.ftp.selectedAnswerBrush1,
                            MozzartAppTheme.colors.ftp.selectedAnswerBrush2
                        )
                    )
                )
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With 3 picked answers and a level that needs 5, the placeholder receives "3" and 5.
            // The count is passed as a string and the required number as an Int.
            Text(
                text = stringResource(
                    StringResources.chosen_matches_placeholder,
                    selectedAnswers.size.toString(),
                    matchesToPlay
                ),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            // The third argument is true only when the counts are exactly equal. For example, 3 of
            // 5 gives false and 5 of 5 gives true. If the level is missing, matchesToPlay is 0,
            // and because the panel is only shown with at least one answer, the flag stays false.
            CircularButtonWithProgress(
                showProgress,
                stringResource(
                    StringResources.bet_for_in_sequence,
                    LocalContext.current.getOrdinalString(levelNumber)
                ),
                selectedAnswers.size == matchesToPlay,
                MozzartAppTheme.colors.positiveBackground,
                { submitPredictions() },
            )
        }
    }

}

/**
 * Returns the numberOfMatchesToPlay of the first level whose levelNumber matches, so with
 * duplicate numbers the earliest entry wins. It returns 0 when no level matches or the list is
 * empty.
 */
private fun findMatchesToPlay(gameLevels: List<FTPGameLevelData>, levelNumber: Int): Int {
    val level = gameLevels.firstOrNull { gameInfoData ->
        gameInfoData.levelNumber == levelNumber
    }
    return level?.numberOfMatchesToPlay ?: 0
}
