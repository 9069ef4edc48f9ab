/*
 * Renders a tutorial panel: a centred prize text above a row of three numbered circles of growing
 * size joined by thin lines, each circle sitting on a soft glow, with a faded shadow image below.
 * FtpTutorial places the row with a ConstraintLayout in which every line, circle and glow is
 * anchored to its neighbours rather than to fixed positions. The glows come from the
 * withSecondaryGlow modifier, which caches a draw lambda and hands the painting to drawGlow.
 * Lines, borders and glows all read the same highlight colour from MozzartAppTheme.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.freetoplay.FreeToPlayDrawables

@Composable
fun FtpTutorial(maxPrize: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 54.dp),
        verticalArrangement = Arrangement.spacedBy(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // maxPrize is passed as the format argument of the string resource, so the caller supplies
        // it already formatted for display.
        Text(
            text = stringResource(StringResources.ftp_tutorial_2, maxPrize),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )

        // Only the outer lines (line1, line4) and the shadow touch the parent horizontally. The
        // fixed pieces add up to 32+18+41+18+48 = 157dp, so on a 360dp screen the 296dp inner
        // width leaves 139dp for the two outer lines.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
        ) {
            val (line1, oval1, line2, oval2, line3, oval3, line4, glow1, glow2, glow3, shadow) = createRefs()
            // lineColor and ovalColor resolve to the same theme colour, so lines and circle
            // borders always match. ballBrush fades from tutorialBrush at the top of each circle
            // to secondary at the bottom.
            val (lineColor, ovalColor, ballBrush) = with(MozzartAppTheme) {
                Triple(
                    colors.secondaryHighlightedText,
                    colors.secondaryHighlightedText,
                    Brush.verticalGradient(
                        listOf(
                            colors.tutorialBrush,
                            colors.secondary
                        )
                    )
                )
            }

            // fillToConstraints stretches this line from the left edge to the first circle. It is
            // vertically centred on oval1, so it meets the circle at its middle.
            Spacer(
                modifier = Modifier
                    .constrainAs(line1) {
                        start.linkTo(parent.start)
                        end.linkTo(oval1.start)
                        top.linkTo(oval1.top)
                        bottom.linkTo(oval1.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .height(2.dp)
                    .background(lineColor))
            // Glows are declared before their circles because later children draw on top. Swapping
            // the order would hide the circle under its glow. At 48dp around a 32dp circle, 8dp of
            // glow shows on each side.
            Box(modifier = Modifier
                .constrainAs(glow1) {
                    start.linkTo(oval1.start)
                    end.linkTo(oval1.end)
                    top.linkTo(oval1.top)
                    bottom.linkTo(oval1.bottom)
                }
                .size(48.dp)
                .withSecondaryGlow())
            // clip affects only the modifiers after it, so the gradient background is cut to the
            // circle while size and border come before it.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .constrainAs(oval1) {
                        // oval1 is centred vertically on line2 instead of the parent. The height
                        // of the whole row therefore follows a chain of links that ends at oval3.
                        start.linkTo(line1.end)
                        end.linkTo(line2.start)
                        top.linkTo(line2.top)
                        bottom.linkTo(line2.bottom)
                    }
                    .border(2.dp, ovalColor, shape = CircleShape)
                    .clip(shape = CircleShape)
                    .background(brush = ballBrush),
                contentAlignment = Alignment.Center,
            ) {
                // Digit size grows with circle size: 21sp in 32dp, 27sp in 41dp and 32sp in 48dp.
                Text(
                    text = "1",
                    color = Color.White,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            }
            // The two inner connectors are fixed at 18dp. Only the outer lines change with the
            // screen width.
            Spacer(modifier = Modifier
                .constrainAs(line2) {
                    start.linkTo(oval1.end)
                    end.linkTo(oval2.start)
                    top.linkTo(oval2.top)
                    bottom.linkTo(oval2.bottom)
                }
                .width(18.dp)
                .height(2.dp)
                .background(lineColor))
            // A 57dp glow around the 41dp circle keeps the same 8dp ring seen on the other steps.
            Box(
                modifier = Modifier
                    .constrainAs(glow2) {
                        start.linkTo(oval2.start)
                        end.linkTo(oval2.end)
                        top.linkTo(oval2.top)
                        bottom.linkTo(oval2.bottom)
                    }
                    .size(57.dp)
                    .withSecondaryGlow()
            )
            // The border grows with the circle: 2dp, 2.6dp and 3.2dp for the three sizes.
            Box(
                modifier = Modifier
                    .constrainAs(oval2) {
                        start.linkTo(line2.end)
                        end.linkTo(line3.start)
                        top.linkTo(line3.top)
                        bottom.linkTo(line3.bottom)
                    }
                    .size(41.dp)
                    .border(2.6.dp, ovalColor, shape = CircleShape)
                    .clip(shape = CircleShape)
                    .background(brush = ballBrush),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "2",
                    color = Color.White,
                    fontSize = 27.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier
                .constrainAs(line3) {
                    start.linkTo(oval2.end)
                    end.linkTo(oval3.start)
                    top.linkTo(oval3.top)
                    bottom.linkTo(oval3.bottom)
                }
                .width(18.dp)
                .height(2.dp)
                .background(lineColor))
            // The 64dp glow is centred on oval3, which starts at the layout's top, so it reaches
            // 8dp above that top edge.
            Box(
                modifier = Modifier
                    .constrainAs(glow3) {
                        start.linkTo(oval3.start)
                        end.linkTo(oval3.end)
                        top.linkTo(oval3.top)
                        bottom.linkTo(oval3.bottom)
                    }
                    .size(64.dp)
                    .withSecondaryGlow()
            )
            // This is the only element linked vertically to the parent, and only by its top. Every
            // other line and circle is centred on it through the chain of top and bottom links, so
            // all centres sit 24dp below the top.
            Box(
                modifier = Modifier
                    .constrainAs(oval3) {
                        top.linkTo(parent.top)
                        end.linkTo(line4.start)
                        start.linkTo(line3.end)
                    }
                    .size(48.dp)
                    .border(3.2.dp, ovalColor, shape = CircleShape)
                    .clip(shape = CircleShape)
                    .background(brush = ballBrush),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "3",
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            }
            // This mirrors line1: it fills from the last circle to the right edge.
            Spacer(modifier = Modifier
                .constrainAs(line4) {
                    start.linkTo(oval3.end)
                    end.linkTo(parent.end)
                    top.linkTo(oval3.top)
                    bottom.linkTo(oval3.bottom)
                    width = Dimension.fillToConstraints
                }

                .height(2.dp)
                .background(lineColor))

            // The shadow is centred across the full width. Its top is 22dp below oval2's bottom:
            // centre at 24dp plus half of 41dp gives 44.5dp, so the shadow starts at 66.5dp.
            Image(
                painter = painterResource(FreeToPlayDrawables.bottom_shadow),
                contentDescription = "",
                modifier = Modifier
                    .alpha(0.6f)
                    .constrainAs(shadow) {
                        top.linkTo(oval2.bottom, 22.dp)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    },
            )
        }
    }
}

/**
 * This is composable because it reads the theme colour. remember(glow) keeps the same lambda
 * across recompositions and builds a new one only when the colour changes.
 */
@Composable
fun Modifier.withSecondaryGlow(): Modifier {
    val glow = MozzartAppTheme.colors.secondaryHighlightedText
    val drawElement: DrawScope.() -> Unit = remember(glow) {
        {
            drawGlow(glow, this)
        }
    }
    // drawBehind paints before the node's content, so anything placed inside a glowing Box would
    // show above the glow.
    return drawBehind(drawElement)
}

/**
 * The gradient is centred on the draw area and its radius is half the height. On the square glow
 * boxes this matches drawCircle's default radius, so the fade reaches transparency exactly at the
 * rim. Alpha goes from 0.8 at the centre to 0.4 halfway out, then to 0. For glow1 (radius 24dp)
 * the visible ring starts at the 16dp circle edge, two thirds out, where alpha is about 0.27.
 */
private fun drawGlow(
    glow: Color,
    drawScope: DrawScope
) {
    drawScope.drawCircle(
        Brush.radialGradient(
            listOf(
                glow.copy(alpha = 0.8f),
                glow.copy(alpha = 0.4f),
                Color.Transparent,
            ),
            radius = drawScope.size.height / 2,
        )
    )
}
