package com.cydedor.livebet.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.screens.livebet.PbPHeader
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.getScreenWidthInDp
import com.cydedor.models.livebet.LiveBetMatch

/**
 * Stream section of the match detail list: a divider, the header with the streams and back
 * buttons, then either room for the stream player (logged in) or the login prompt.
 */
@Composable
fun PbPSection(
    match: LiveBetMatch,
    context: Context,
    isUserLoggedIn: Boolean,
    showPip: Boolean,
    launchLogin: () -> Unit,
    onStreamsClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The divider and header are shown whether or not the user is logged in.
    HorizontalDivider(color = MozzartAppTheme.colors.primary)

    PbPHeader(match.competitionName, onStreamsClick, onBackClick)

    if (isUserLoggedIn) {
        // The player sits over this 16:9 full-width space; while it floats as picture in picture
        // no space is kept.
        if (!showPip) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((context.getScreenWidthInDp().toFloat() / 1.777f).dp)
            )
        }
        // Logged-in users never get the login prompt below.
        return
    }

    LoginStreamView(onLoginClick = launchLogin)
}
