/*
 * Compose pieces for the lucky-six screens. Ball draws a clickable circular card with centred
 * text. BottomCloverImages draws a row of three symbol images. The plain helper functions pick
 * border and fill colors from Lucky6Colors. Composable colors default to the app theme unless the
 * caller passes its own.
 */
package com.cydedor.lucky6.ui.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.Lucky6Colors
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.LuckyDrawables

/**
 * The caller's modifier sets the size, and aspectRatio(1f) forces equal width and height so that
 * CircleShape draws a circle rather than an oval.
 */
@Composable
fun Ball(
    modifier: Modifier = Modifier,
    item: String,
    color: Color = MozzartAppTheme.colors.tertiary,
    borderColor: Color = MozzartAppTheme.colors.tertiary,
    textColor: Color = MozzartAppTheme.colors.primaryText,
    borderWidth: Dp = 2.dp,
    fontSize: TextUnit = 14.sp,
    onClick: () -> Unit
) {
    // Only the container color is swapped into a copy of the default card colors, so the other
    // card colors keep their Material defaults.
    Card(
        onClick = onClick,
        modifier = modifier.aspectRatio(1f),
        shape = CircleShape,
        colors = CardDefaults.cardColors().copy(containerColor = color),
        border = BorderStroke(borderWidth, borderColor),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The label is centred in a full-size Box in semibold proximanova_regular; Text
                // does not shrink long strings, so fontSize must suit the ball's size.
                Text(
                    text = item,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily( Font(Font2.proximanova_regular))
                )
            }
        }
    )
}

/**
 * Shows the fast-six symbol three times when isFast6 is true and the clover otherwise, with the
 * middle image taller (52 dp against 40 dp) and 32 dp gaps.
 */
@Composable
fun BottomCloverImages(isFast6: Boolean) {
    // Full width with 56 dp above and below, so Arrangement.Center puts the three images in the
    // horizontal middle.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 56.dp)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = if (isFast6) LuckyDrawables.ic_lucky_fast_symbol else LuckyDrawables.ic_lucky_clover),
            contentDescription = "",
            modifier = Modifier
                .height(40.dp)
        )
        Spacer(modifier = Modifier.width(32.dp))
        Image(
            painter = painterResource(id = if (isFast6) LuckyDrawables.ic_lucky_fast_symbol else LuckyDrawables.ic_lucky_clover),
            contentDescription = "",
            modifier = Modifier
                .height(52.dp)
        )
        Spacer(modifier = Modifier.width(32.dp))
        Image(
            painter = painterResource(id = if (isFast6) LuckyDrawables.ic_lucky_fast_symbol else LuckyDrawables.ic_lucky_clover),
            contentDescription = "",
            modifier = Modifier
                .height(40.dp)
        )
    }
}

/**
 * Returns the fast-six border when isFastSix is set; otherwise it passes regularBallBorder back
 * unchanged.
 */
fun getBorderColor(isFastSix: Boolean, lucky6Colors: Lucky6Colors, regularBallBorder: Color): Color {
    return if (isFastSix) lucky6Colors.fast6BallBorder else regularBallBorder
}

/**
 * Maps a zero-based position to one of seven fixed colors, e.g. index 3 gives purple; any index
 * outside 0..6, negatives included, gives black.
 */
fun getBallColor(index: Int, lucky6Colors: Lucky6Colors): Color {
    return when (index) {
        0 -> lucky6Colors.red
        1 -> lucky6Colors.green
        2 -> lucky6Colors.blue
        3 -> lucky6Colors.purple
        4 -> lucky6Colors.brown
        5 -> lucky6Colors.yellow
        6 -> lucky6Colors.orange
        else -> lucky6Colors.black
    }
}

/**
 * Matching is exact and case-sensitive, so "Red" or any unknown name falls through to black.
 */
fun getBallColor(color: String, lucky6Colors: Lucky6Colors): Color {
    return when (color) {
        "ORANGE" -> lucky6Colors.orange
        "PURPLE" -> lucky6Colors.purple
        "YELLOW" -> lucky6Colors.yellow
        "RED" -> lucky6Colors.red
        "BLUE" -> lucky6Colors.blue
        "BROWN" -> lucky6Colors.brown
        "GREEN" -> lucky6Colors.green
        else -> lucky6Colors.black
    }
}
