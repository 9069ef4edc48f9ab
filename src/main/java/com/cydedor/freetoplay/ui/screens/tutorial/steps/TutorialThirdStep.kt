/*
 * Renders the third tutorial page: a centered instruction paragraph above a ConstraintLayout that
 * overlays a glowing "3x Cashout" label on the top of a light-beam image. Inside the layout, both
 * children hang off one top guideline, so the label's vertical center and the beam's top edge
 * meet. It holds no state and reads only string, font, drawable and theme values.
 */
package com.cydedor.freetoplay.ui.screens.tutorial.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.freetoplay.FreeToPlayDrawables

@Composable
fun TutorialThirdStep() {
    // The 78dp bottom padding falls after the last child and is separate from the 72dp gap between
    // the paragraph and the layout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 78.dp),
        verticalArrangement = Arrangement.spacedBy(72.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringResources.ftp_tutorial_3),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
        ) {
            // A guideline at 0dp from the top is the single anchor both children are positioned
            // against.
            val (bet, lightBeam) = createRefs()
            val guideTop = createGuidelineFromTop(0.dp)

            // A zero-offset shadow with a 20px blur spreads evenly around the glyphs, giving a
            // glow in the theme's highlight color rather than a dropped shadow.
            Text(
                text = "3x Cashout",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 42.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    shadow = Shadow(
                        color = MozzartAppTheme.colors.secondaryHighlightedText,
                        offset = Offset.Zero,
                        blurRadius = 20f
                    )
                ),
                modifier = Modifier.constrainAs(bet) {
                    // Linking both top and bottom to the same guideline centers the label on it,
                    // so about half the label's height extends above the layout's top edge into
                    // the 72dp gap.
                    top.linkTo(guideTop, 0.dp)
                    bottom.linkTo(guideTop, 0.dp)
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)

                }
            )

            // The beam starts at the label's vertical center and, being declared later, draws over
            // it; FillBounds stretches the drawable to the image's measured size without keeping
            // its aspect ratio.
            Image(
                painter = painterResource(FreeToPlayDrawables.tutorial_light_beam),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(lightBeam) {
                        top.linkTo(guideTop, 0.dp)
                        start.linkTo(parent.start, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
