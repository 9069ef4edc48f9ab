/*
 * Draws a centred row of numbered circles, one per cycle from 1 to `cycles`, with a fading line on
 * each side. Each circle is checked against `predictedCycles`: circles at or below it are
 * highlighted with a coloured border, a gradient fill and full-opacity text, and the others stay
 * muted. The short connector after a circle takes that circle's state. The right-hand line keeps
 * the highlight colour only when the prediction covers exactly every circle.
 */
package com.cydedor.freetoplay.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * If `cycles` is zero or negative, the range `1..cycles` is empty, so only the two side lines are
 * drawn. `predictedCycles` defaults to 3.
 */
@Composable
internal fun CyclesPredictedView(
    modifier: Modifier = Modifier,
    cycles: Long,
    predictedCycles: Long = 3
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This spacer and the closing one both have weight 1, so they split the leftover width
        // equally and keep the circles centred. The gradient runs from transparent at the outer
        // edge to the highlight colour next to the first circle.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color.Transparent,
                            MozzartAppTheme.colors.tutorialBrush,
                            MozzartAppTheme.colors.secondaryHighlightedText,
                        )
                    )
                )
                .padding(end = 3.dp)
        )
        (1..cycles).forEachIndexed { index, cycle ->
            val reachedPrediction = cycle <= predictedCycles
            // For example, with cycles = 5 and predictedCycles = 3, circles 1 to 3 get
            // `reachedPrediction` true and are highlighted, while circles 4 and 5 are muted.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .border(
                        width = 1.2.dp,
                        color = if (reachedPrediction) {
                            MozzartAppTheme.colors.ftp.predictedAnswerBorder
                        } else {
                            MozzartAppTheme.colors.tutorialBrush
                        },
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .background(
                        brush = Brush.linearGradient(
                            colors = if (reachedPrediction) {
                                listOf(
                                    MozzartAppTheme.colors.secondary,
                                    MozzartAppTheme.colors.tutorialBrush
                                )
                            } else {
                                // Both gradient stops are transparent, so an unreached circle
                                // shows only its border.
                                listOf(
                                    Color.Transparent,
                                    Color.Transparent
                                )
                            }
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The number is drawn at full opacity inside predicted circles and at 60% alpha in
                // the others.
                Text(
                    text = cycle.toString(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(resId = R.font.proximanova_regular),
                    ),
                    color = Color.White.copy(
                        alpha = if (reachedPrediction) 1.0f else 0.6f
                    ),
                    textAlign = TextAlign.Center
                )
            }
            // A connector follows every circle except the last. `index` runs from 0 to cycles − 1,
            // so with cycles = 5 the connectors sit after circles 1 to 4. Each connector uses the
            // colour of the circle on its left, so with predictedCycles = 3 the connector between
            // circles 3 and 4 is still highlighted.
            if (index != cycles.toInt() - 1) {
                Spacer(
                    modifier = Modifier
                        .width(10.dp)
                        .height(1.dp)
                        .padding(horizontal = 2.dp)
                        .background(
                            if (reachedPrediction) {
                                MozzartAppTheme.colors.secondaryHighlightedText
                            } else {
                                MozzartAppTheme.colors.tutorialBrush
                            }
                        )
                )
            }
        }
        // The right line continues the highlight only when `predictedCycles == cycles`. In every
        // other case, including predictedCycles greater than cycles, it starts in the muted colour
        // and fades to transparent.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = if (predictedCycles == cycles) {
                            listOf(
                                MozzartAppTheme.colors.secondaryHighlightedText,
                                MozzartAppTheme.colors.tutorialBrush,
                                Color.Transparent,
                            )
                        } else {
                            listOf(
                                MozzartAppTheme.colors.tutorialBrush,
                                Color.Transparent,
                            )
                        }
                    )
                )
                .padding(start = 3.dp)
        )
    }
}
