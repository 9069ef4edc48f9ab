/*
 * Draws the first tutorial step: a centered intro text above a mock match card that lists the
 * tutorial teams, with a 1/X/2 odds row sitting on the card's bottom edge and a hand cursor just
 * below it. TutorialFirstStep builds the layout and positions the card, odds row and cursor
 * through ConstraintLayout references. TutorialTeam draws one team line from an image string and a
 * name. TutorialMatchOdd draws one odds pill and has to be called inside a Row, because it relies
 * on RowScope.weight. No state is kept; the map passed in is only read to produce team lines.
 */
package com.cydedor.freetoplay.ui.screens.tutorial.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.freetoplay.ui.models.FTPTutorialTeam

/**
 * Team lines appear in the map's iteration order, and only the values are used, so the keys have
 * no effect on what is shown. An empty map still draws the card, sized by its padding alone.
 */
@Composable
fun TutorialFirstStep(tutorialTeams: Map<String, FTPTutorialTeam>) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(StringResources.ftp_tutorial_1),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )
            ),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
        ) {
            // The cursor is constrained to the row and the row to the card, so these refs have to
            // stay shared across all three children.
            val (background, row, cursor) = createRefs()

            // The card is anchored to the parent's top and both sides, so it decides the layout's
            // width, and the other two children hang off it.
            Box(
                modifier = Modifier
                    .constrainAs(background) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .border(
                        1.dp,
                        brush = Brush.linearGradient(
                            listOf(
                                MozzartAppTheme.colors.secondaryHighlightedText,
                                Color.Transparent,
                                Color.Transparent
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(600f, 300f)
                        ),
                        RoundedCornerShape(20.dp)
                    )
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
                                MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
                                MozzartAppTheme.colors.ftp.tutorialBrush
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(700f, -400f)
                        ),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 16.dp,
                        bottom = 36.dp
                    )
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each entry becomes one TutorialTeam line, spaced 4dp apart.
                    tutorialTeams.forEach { team ->
                        TutorialTeam(team.value.image, team.value.name)
                    }
                }
            }

            // The odds row sits centered on the bottom edge of the background card
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .constrainAs(row) {
                        // Top and bottom both link to the same edge, and the default 0.5 bias
                        // splits the difference, which is what centers the row on that edge.
                        top.linkTo(background.bottom)
                        bottom.linkTo(background.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The middle pill swaps container and text colors relative to the outer two, so
                // "X" reads as the highlighted choice.
                TutorialMatchOdd("1", MozzartAppTheme.colors.tertiary, MozzartAppTheme.colors.primaryText)
                TutorialMatchOdd("X", MozzartAppTheme.colors.primaryText, MozzartAppTheme.colors.primary)
                TutorialMatchOdd("2", MozzartAppTheme.colors.tertiary, MozzartAppTheme.colors.primaryText)
            }
            Image(
                painter = painterResource(DrawableResources.ic_hand_cursor),
                modifier = Modifier.constrainAs(cursor) {
                    start.linkTo(row.start)
                    end.linkTo(row.end)
                    // The negative 10dp margin pulls the cursor up so it overlaps the row's
                    // bottom. The start and end links center it horizontally under the row.
                    top.linkTo(row.bottom, margin = (-10).dp)
                }, contentDescription = "")
        }
    }
}
/**
 * With weight(1f), the three pills split the row's width equally after the two 8dp gaps. Ellipsis
 * keeps a long label on one line. The background comes before the padding, so the fill covers the
 * full 32dp pill. wrapContentHeight then centers the text vertically inside that fixed height.
 */
@Composable
private fun RowScope.TutorialMatchOdd(text: String, containerColor: Color, textColor: Color) {
    Text(
        text = text,
        modifier = Modifier
            .weight(1f)
            .height(32.dp)
            .background(containerColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = textColor,
        textAlign = TextAlign.Center,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
/**
 * The image gets a fixed 21 by 26dp box, so names line up at the same start offset whatever size
 * the loaded image has. Coil's AsyncImage loads the icon string asynchronously, so that box can
 * stay empty until loading finishes.
 */
@Composable
private fun TutorialTeam(icon: String, name: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = icon, contentDescription = "", modifier = Modifier
                .width(21.dp)
                .height(26.dp)
        )
        Text(
            text = name,
            modifier = Modifier.padding(start = 7.dp),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.Normal
        )
    }
}
