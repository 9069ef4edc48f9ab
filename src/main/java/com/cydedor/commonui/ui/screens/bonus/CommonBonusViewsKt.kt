/*
 * Compose pieces for bonus screens: a pill-shaped action button, an explanation bubble with
 * tappable annotated text, pulsing bonus badges, a countdown ring and a gradient headline with a
 * faded reflection. ClaimBonusBadge and ClaimBonusRedBadge pass a background, pulse target and
 * text lines to BaseBonusBadge, which handles placement and animation. ClaimBonusBadge starts a
 * TimeRemainingTimer in a DisposableEffect keyed on endTime. The timer writes into a remembered
 * long state, and reading that state recomposes the time label and progress ring. TimerDisposable
 * cancels the timer when endTime changes or the badge leaves composition.
 */
package com.cydedor.commonui.ui.screens.bonus

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.cropPadding
import java.util.concurrent.TimeUnit

/**
 * Needs RowScope for weight(1f), so the button shares the row's free width with its siblings; clip
 * comes before background so the fill is rounded, and padding comes after clickable so the whole
 * pill responds to taps.
 */
@Composable
fun RowScope.AllInButton(
    text: String,
    textColor: Color,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(100.dp))
            .background(MozzartAppTheme.colors.primary)
            .clickable { onClick() }
            .padding(vertical = 22.dp),
        color = textColor,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun BadgeText(
    text: String,
    fontSize: TextUnit,
    textColor: Color,
    fontWeight: FontWeight = FontWeight.Normal
) {
    Text(
        text = text,
        color = textColor,
        fontSize = fontSize,
        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        fontWeight = fontWeight,
        textAlign = TextAlign.Center
    )
}

/**
 * Pins the badge to the bottom end of the parent with a 16dp end and 60dp bottom inset, and pulses
 * it forever between scale 1 and scaleTarget, taking 600 ms each way; a target below 1 shrinks it
 * and a target above 1 grows it.
 */
@Composable
private fun BaseBonusBadge(
    onBadgeClick: () -> Unit,
    @DrawableRes background: Int,
    scaleTarget: Float,
    overlay: @Composable (BoxScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")

    val heartScale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = scaleTarget,
        animationSpec = infiniteRepeatable(
            animation = tween(600),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 16.dp, bottom = 60.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Scale comes first, so the circular clip and the click area live inside the scaled layer
        // and pulse with the image.
        Box(
            modifier = Modifier
                .scale(heartScale)
                .clip(CircleShape)
                .clickable { onBadgeClick() },
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(id = background), contentDescription = null)
            // The overlay gets this BoxScope so it can size itself to the badge with
            // matchParentSize; it is drawn over the background image but under the text column.
            overlay?.invoke(this)
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }
}

/**
 * onUrlClick receives the character offset that was tapped in explanation, and the caller maps it
 * to an annotation; passing null turns taps into no-ops.
 */
@Composable
fun BonusExplanation(
    explanation: AnnotatedString,
    onUrlClick: ((Int) -> Unit)? = {}
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (exclamationMark, explanationText) = createRefs()
        ClickableText(
            text = explanation,
            modifier = Modifier
                .constrainAs(explanationText) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(RoundedCornerShape(20.dp))
                .background(MozzartAppTheme.colors.secondary)
                .padding(horizontal = 20.dp, vertical = 18.dp),
            style = TextStyle(
                textAlign = TextAlign.Center
            ),
            onClick = { offset ->
                onUrlClick?.invoke(offset)
            }
        )
        // The border uses the bubble's own background colour, so the icon looks cut into the
        // bubble's edge.
        Image(
            painter = painterResource(id = R.drawable.ic_exclamation_mark),
            contentDescription = "",
            modifier = Modifier
                // centered horizontally and on the top edge of the explanation bubble
                .constrainAs(exclamationMark) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(explanationText.top)
                    bottom.linkTo(explanationText.top)
                }
                .clip(CircleShape)
                .size(32.dp)
                .border(3.dp, MozzartAppTheme.colors.secondary, CircleShape)
        )
    }
}


@Composable
private fun BonusProgressCircle(boxScope: BoxScope, timeRemaining: Long, millisInFuture: Long) {
    boxScope.apply {
        // Progress is the elapsed fraction of millisInFuture: with 600000 total and 150000 left,
        // progress is 0.75 and the sweep is -90, a quarter arc running counter-clockwise from
        // twelve o'clock. A remaining time larger than the total is clamped to progress 0, a full
        // ring, and a remaining time of 0 gives no arc at all.
        val progress = (millisInFuture - timeRemaining).coerceAtLeast(0).toFloat() / millisInFuture
        val tickTimerColor = MozzartAppTheme.colors.greekTombo.yellow
        Canvas(modifier = Modifier.matchParentSize()) {
            val strokeWidth = 4.dp.toPx()
            // The arc is inset by this amount on every side, so its bounds are 16dp smaller than
            // the badge in each dimension.
            val padding = 8.dp.toPx()

            drawArc(
                color = tickTimerColor,
                startAngle = -90f,
                sweepAngle = -360f * (1 - progress),
                useCenter = false,
                topLeft = Offset(padding, padding),
                size = Size(size.width - 2 * padding, size.height - 2 * padding),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                )

            )
        }
    }
}

/**
 * endTime is an absolute wall-clock time in milliseconds, compared with
 * System.currentTimeMillis(); null shows the badge without a countdown.
 */
@Composable
fun ClaimBonusBadge(endTime: Long? = null, onBadgeClick: () -> Unit) {
    // This is read again on every recomposition; the timer uses the value from the composition in
    // which the effect starts.
    val currentTime = System.currentTimeMillis()
    // Remembered so the value survives recomposition; the timer writes to it and the label and
    // ring read it. It stays 0 until the first tick.
    val timeRemaining = remember { mutableLongStateOf(0L) }
    val maxMinutes = TimeUnit.MINUTES.toMillis(10)
    // Keyed on endTime, so a new end time disposes the old timer and starts a new one. The block
    // must return a DisposableEffectResult even when there is nothing to run, which is why the
    // null branch returns EmptyDisposable.
    DisposableEffect(endTime) {
        if (endTime == null) {
            EmptyDisposable()
        } else {
            val timer = TimeRemainingTimer(
                timeRemaining = timeRemaining,
                millisInFuture = endTime - currentTime
            ).start()

            TimerDisposable(timer)
        }
    }

    BaseBonusBadge(
        onBadgeClick = onBadgeClick,
        background = R.drawable.ic_happy_monday_bonus_bg,
        scaleTarget = 1.2f,
        overlay = {
            if (endTime == null || endTime - currentTime > maxMinutes) return@BaseBonusBadge
            BonusProgressCircle(this, timeRemaining.longValue, maxMinutes)
        }
    ) {
        BadgeText(stringResource(R.string.collect), 11.sp, Color.White)
        BadgeText(
            "BONUS",
            16.sp,
            MozzartAppTheme.colors.greekTombo.yellow,
            fontWeight = FontWeight.Black
        )
        // The time line is hidden while the state is 0, which covers the moment before the first
        // tick and the time after onFinish.
        if (timeRemaining.longValue > 0) {
            BadgeText(formatTime(timeRemaining.longValue), 11.sp, Color.White)
        }
    }
}

@Composable
fun ClaimBonusRedBadge(onBadgeClick: () -> Unit) {
    // Uses a pulse target of 0.8, so this badge shrinks and grows back, and it shows no timer.
    BaseBonusBadge(
        onBadgeClick = onBadgeClick,
        background = R.drawable.ic_happy_monday_bonus_red_circle,
        scaleTarget = 0.8f
    ) {
        BadgeText("SPIN&WIN", 12.sp, Color.White)
        BadgeText("SPIN", fontSize = 24.sp, textColor = MozzartAppTheme.colors.greekTombo.yellow, fontWeight = FontWeight.Black)
        BadgeText("WIN", fontSize = 15.sp, textColor = MozzartAppTheme.colors.greekTombo.yellow, fontWeight = FontWeight.Black)
    }
}

@Composable
fun DistributionText(
    start: Boolean = true,
    textColor: Color,
    titleText: String,
    amount: Double,
    currency: String
) {
    // start picks left or right alignment for both lines, so two of these can face each other
    // across a row.
    Column(
            horizontalAlignment = if (start) Alignment.Start else Alignment.End) {
        Text(text = titleText, color = textColor, fontSize = 15.sp, fontFamily = FontFamily(Font(R.font.proximanova_regular)))
        Text(
            text = String.format("%.2f", amount) + " " + currency + " ",
            color = Color.White,
            fontSize = 21.sp,
            fontFamily = FontFamily(Font(R.font.proximanova_regular))
        )
    }
}

@Composable
fun MirroredText(text: String) {
    // The headline fades from white at the top to the theme's highlight colour at the bottom.
    val brush = Brush.verticalGradient(
        listOf(
            Color.White,
            MozzartAppTheme.colors.highlighted,
        )
    )
    Text(
        text,
        modifier = Modifier.cropPadding(vertical = 6.dp),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        style = TextStyle(
            brush = brush,
            lineHeight = 24.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        fontSize = 30.sp
    )

    // The reflection starts transparent and ends at 10% highlight; once flipped, the faint end
    // sits next to the headline and fades away downward.
    val mirroredBrush = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            MozzartAppTheme.colors.highlighted.copy(alpha = .1f),
        )
    )
    Text(
        text,
        modifier = Modifier
            .rotate(180f)
            .flip(),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        style = TextStyle(
            brush = mirroredBrush,
            lineHeight = 24.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        fontSize = 30.sp
    )
}

/**
 * Any modifiers already on the receiver are repeated before the scaleY = -1 layer.
 */
private fun Modifier.flip() = this.then(this.graphicsLayer { scaleY = -1f })

/**
 * Splits millis into two-digit day:hour:minute:second fields; for example, 90061000 gives
 * "01:01:01:01", and more than 99 days widens the first field.
 */
private fun formatTime(millis: Long): String {
    val days = TimeUnit.MILLISECONDS.toDays(millis)
    val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

    return String.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds)
}
