package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.delay

/**
 * The live match time. A time in minutes and seconds ("23:05") keeps running on the device, one
 * second at a time, until the next value arrives from the server; any other text (a period name,
 * a plain minute) is shown as it is. The ticker starts again when the time or the match changes.
 */
@Composable
fun MatchTimeCountdown(
    matchTime: String,
    matchKey: Long,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current
) {
    // Keyed on the time and the match, so a new value from the server replaces the locally
    // advanced one at once.
    var shownTime by remember(matchTime, matchKey) { mutableStateOf(matchTime) }

    LaunchedEffect(matchTime, matchKey) {
        // "23:05" gives 1385 s, and the first tick shows "23:06". "45+2", "HT" or "1:02:03" fail
        // the check and stay as sent. Past 99 minutes, the minutes show three digits.
        val parts = matchTime.trim().split(":")
        val minutes = parts.getOrNull(0)?.toIntOrNull()
        val seconds = parts.getOrNull(1)?.toIntOrNull()
        if (parts.size != 2 || minutes == null || seconds == null) return@LaunchedEffect
        var total = minutes * 60 + seconds
        while (true) {
            // The loop has no end of its own. The effect cancels it when a key changes or the text
            // leaves composition.
            delay(1000)
            total++
            shownTime = "%02d:%02d".format(total / 60, total % 60)
        }
    }

    Text(
        text = shownTime,
        modifier = modifier,
        style = style,
        maxLines = 1
    )
}
