/*
 * Shows a welcome bonus countdown: a label with the remaining time as days:hours:minutes:seconds,
 * and a thin bar whose dark fill grows over the final 24 hours before expiry. The remaining
 * seconds live in Compose state keyed on the bonus. A LaunchedEffect rewrites that state about
 * once a second until it reaches zero, and each write recomposes both the text and the bar.
 */
package com.cydedor.commonui.ui.screens.bonus.welcomebonus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.bonus.active.ActiveBonusItemData
import kotlinx.coroutines.delay

@Composable
internal fun WelcomeBonusTimer(bonus: ActiveBonusItemData) {
    val expireMillis = bonus.expireDate

    // Integer division truncates partial seconds and the result is clamped at zero, so 2,500 ms
    // ahead gives 2 and a past expiry gives 0.
    fun calcSecondsLeft(): Int = ((expireMillis - System.currentTimeMillis()) / 1000).toInt().coerceAtLeast(0)

    val currentSecondsLeft = calcSecondsLeft()
    // Keying remember on bonus resets the count when a different bonus is passed in. The starting
    // value is the time left at first composition.
    var secondsLeft by remember(bonus) { mutableIntStateOf(currentSecondsLeft) }
    // 86,400 seconds, one day.
    val totalSeconds = 24 * 60 * 60

    // The progress bar only fills during the last 24 hours before expiry
    val timerProgress = if (currentSecondsLeft <= totalSeconds) {
        // With 6 hours left, secondsLeft is 21,600 and secondsPassed is 64,800, which gives a
        // progress of 0.75.
        val secondsPassed = totalSeconds - secondsLeft
        (secondsPassed.toFloat() / totalSeconds).coerceIn(0f, 1f)
    } else {
        0f
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(StringResources.claim_bonus_until),
            modifier = Modifier.weight(1f),
            color = MozzartAppTheme.colors.tertiaryBackgroundBorder,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.Normal
        )

        Text(
            text = formatSecondsToDDHHmmss(secondsLeft),
            modifier = Modifier.weight(1f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            style = TextStyle(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color.White, MozzartAppTheme.colors.highlighted)
                ),
                textAlign = TextAlign.End
            )
        )
    }

    Spacer(Modifier.height(8.dp))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .clip(RoundedCornerShape(1.5.dp))
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.White,
                        MozzartAppTheme.colors.highlighted
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The black overlay covers the fraction timerProgress of the gradient track, starting from
        // the left.
        Box(
            modifier = Modifier
                .fillMaxWidth(timerProgress)
                .height(2.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Color.Black)
        )
    }

    // Keyed on bonus, so the loop restarts for a new bonus and is cancelled when the composable
    // leaves composition.
    LaunchedEffect(bonus) {
        // An already expired bonus starts no ticking.
        if (secondsLeft <= 0) return@LaunchedEffect

        // The first wait comes before any update, because the state already holds a value computed
        // during composition.
        delay(1000L)

        while (true) {
            // The value is recomputed from the clock instead of being decremented, so lateness in
            // delay does not build up.
            secondsLeft = calcSecondsLeft()
            if (secondsLeft <= 0) break
            delay(1000L)
        }
    }
}

/**
 * Days are not capped, so 90,061 seconds formats as 01:01:01:01, and 100 or more days prints three
 * or more digits.
 */
private fun formatSecondsToDDHHmmss(seconds: Int): String {
    val days = seconds / 86400
    val hours = (seconds % 86400) / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60

    return String.format(
        "%02d:%02d:%02d:%02d",
        days, hours, minutes, secs
    )
}
