package com.cydedor.casino.ui.casinoSpringStory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The spring story route: before the story starts, the day it starts; a player who is not logged
 * in or not verified is asked to verify (or, logged out, sent back to log in); otherwise the
 * chapters read so far and today's, scrolled to the newest.
 */
@Composable
fun CasinoSpringStoryScreens(
    viewModel: CasinoSpringStoryViewModel,
    onBack: () -> Unit,
    homeNavController: NavController
) {
    // Read days arrive only after today's read is saved, so at first only today's chapter shows.
    // Adding activeDayIndex to them and then taking distinct keeps today from showing twice once
    // the history holds it.
    val state by viewModel.springStoryViewState.collectAsStateWithLifecycle()

    // With a Unit key, the status is checked once each time this route enters composition.
    LaunchedEffect(Unit) {
        viewModel.checkUserStatus()
    }
    // Clearing on leave puts the status back to null, so the next visit shows nothing until its
    // own check answers, rather than the old status.
    DisposableEffect(Unit) {
        onDispose { viewModel.clearUserStatus() }
    }

    when {
        // This is checked before the login state, so before the start every player sees the start
        // date.
        state.activeDayIndex < 0 -> CasinoFutureSpringStoryScreen(date = state.startDateLabel, onDismiss = onBack)

        // Nothing is shown until the status is known.
        state.isUserLoggedIn == null -> Unit

        // A logged-out player also has isUserVerified false. Only a logged-in player is sent to
        // verification; a logged-out one is just sent back.
        state.isUserLoggedIn == false || state.isUserVerified == false -> CasinoSpringStoryNotVerifiedScreen(
            goToVerificationClick = {
                if (state.isUserLoggedIn == true) homeNavController.navigate("verify_account_ixrerex_route") else onBack()
            },
            onDismiss = onBack
        )

        else -> CasinoSpringStoryScreenTemplate(
            content = {
                (state.readDayIndices + state.activeDayIndex).distinct().sorted().forEach { day ->
                    CasinoSpringStoryChapter(casinoSpringStoryDays[day].description)
                }
            },
            onDismiss = onBack
        )
    }
}

/**
 * description is a string resource id taken from the story day.
 */
@Composable
private fun CasinoSpringStoryChapter(description: Int) {
    Text(
        text = stringResource(description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = TextAlign.Center
    )
}
