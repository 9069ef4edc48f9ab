/*
 * Draws lottery balls as Material 3 Cards: a pill-shaped stat label, a tappable round ball, and a
 * fix toggle whose ball slides along a rounded track. FixBall builds on LottoBall, laying it over
 * a Card track and two "FIX" labels. The selected flag drives two animations: the track colour
 * through animateColorAsState, and the ball position through animateAlignmentAsState. The caller
 * owns the selected state, and FixBall only forwards onClick to the ball.
 */
package com.cydedor.lotto.base

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lotto.util.getCorrectLottoBorderColor

/**
 * Shows a text label as a pill: the Card is fixed at 12dp high with a 24dp corner radius, so both
 * ends are fully rounded at any width the caller's modifier gives.
 */
@Composable
fun BallStat(
    modifier: Modifier = Modifier,
    item: String,
    primary: Color = MozzartAppTheme.colors.primary,
    border: Color = MozzartAppTheme.colors.lotto.ballStatsBorder,
    textColor: Color = MozzartAppTheme.colors.primaryText,
) {
    Card(
        modifier = modifier
            .height(12.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = primary,
        ),
        border = BorderStroke(1.dp, border)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // A 10sp font with font padding turned off keeps the text inside the 12dp height;
            // Modifier.align centres it in the full-width Box, overriding the Box's TopStart
            // default.
            Text(
                text = item,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = textColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
            )
        }
    }
}

/**
 * The ball is drawn last, so it covers whichever label it sits over. When selected it moves to the
 * top, hiding the faded label and leaving the bright bottom one visible; when not selected it
 * moves to the bottom and the faded top label shows. The padding comes before the size modifiers,
 * so the content area is 46 by 73dp. A 46dp square ball can therefore travel 73 − 46 = 27dp.
 */
@Composable
fun FixBall(modifier: Modifier = Modifier, item: Int, selected: Boolean, onClick: () -> Unit) {

    // TopCenter has biases (0, −1) and BottomCenter has (0, 1), so only the vertical bias actually
    // animates.
    val circleAlignment by animateAlignmentAsState(if (selected) Alignment.TopCenter else Alignment.BottomCenter)
    val circleColor = if (selected) MozzartAppTheme.colors.highlighted else
        MozzartAppTheme.colors.secondaryNonHighlighted
    val animatedColor by animateColorAsState(circleColor, label = "")
    val secondaryTextColor = MozzartAppTheme.colors.secondaryText
    val font = FontFamily(Font(Font2.proximanova_regular))

    Box(
        modifier = modifier.padding(horizontal = 3.dp, vertical = 4.dp)
            .width(46.dp)
            .height(73.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The track is 31dp wide, narrower than the 46dp ball, so the ball overhangs it on both
        // sides. A 100dp radius is more than half of 31dp, which makes the ends fully round.
        Card(
            modifier = Modifier
                .align(Alignment.Center)
                .width(31.dp)
                .height(73.dp),
            shape = RoundedCornerShape(100.dp),
            colors = CardDefaults.cardColors().copy(containerColor = animatedColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {}
        // At 0.3 alpha this top label reads as inactive next to the full-colour bottom label.
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(vertical = 10.dp),
            text = "FIX",
            color = secondaryTextColor.copy(alpha = .3f),
            fontSize = 10.sp,
            fontFamily = font,
            fontWeight = FontWeight(600)
        )
        Text(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 10.dp),
            text = "FIX",
            color = secondaryTextColor,
            fontSize = 10.sp,
            fontFamily = font,
            fontWeight = FontWeight(600)
        )
        // The border colour comes from getCorrectLottoBorderColor, which is given the ball's
        // number, while the fill stays at the theme's fixed-ball background.
        LottoBall(
            modifier = Modifier
                .width(46.dp)
                .align(circleAlignment),
            item = item.toString(),
            primary = MozzartAppTheme.colors.lotto.fixBallBackground,
            border = getCorrectLottoBorderColor(item, MozzartAppTheme.colors.lotto),
            textColor = secondaryTextColor,
            onClick = onClick,
        )
    }
}

/**
 * Draws a clickable circle with centred text. wrapContentSize followed by aspectRatio(1f) makes
 * the Card square, and CircleShape turns it into a circle, so the width the caller sets is the
 * diameter.
 */
@Composable
fun LottoBall(
    modifier: Modifier = Modifier,
    item: String,
    primary: Color = MozzartAppTheme.colors.primary,
    border: Color = MozzartAppTheme.colors.lotto.ballStatsBorder,
    borderWidth: Dp = 1.dp,
    textColor: Color = MozzartAppTheme.colors.primaryText,
    fontSize: TextUnit = 14.sp,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier.wrapContentSize().aspectRatio(1f),
        shape = CircleShape,
        colors = CardDefaults.cardColors().copy(
            containerColor = primary,
        ),
        border = BorderStroke(borderWidth, border)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Turning font padding off removes the extra space above and below the glyphs, so the
            // number sits at the visual centre of the circle.
            Text(
                text = item,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
            )
        }
    }
}

// Animates the horizontal and vertical bias of the given alignment separately.
@Composable
private fun animateAlignmentAsState(alignment: Alignment): State<Alignment> {
    // Only BiasAlignment values such as Alignment.TopCenter are accepted; any other Alignment
    // fails this cast at runtime.
    val bias = alignment as BiasAlignment
    val horizontal by animateFloatAsState(targetValue = bias.horizontalBias, label = "")
    val vertical by animateFloatAsState(targetValue = bias.verticalBias, label = "")
    // Each time either animated bias changes, the derived state produces a new BiasAlignment.
    // FixBall reads this value and moves the ball frame by frame between its end positions.
    return derivedStateOf { BiasAlignment(horizontal, vertical) }
}
