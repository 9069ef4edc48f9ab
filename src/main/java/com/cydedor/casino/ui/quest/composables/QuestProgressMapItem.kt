package com.cydedor.casino.ui.quest.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.quest.lobby.QuestLobbyData
import com.cydedor.data.repository.quest.lobby.QuestMapPointStatus
import com.cydedor.data.repository.quest.progress.QuestProgressData

/**
 * The quest map: one point per level at its place on the map (x and y as fractions of the map's
 * width and height, as levelVisuals gives them), joined in level order. Completed levels and the
 * player's current level are highlighted; the current one is drawn larger.
 */
@Composable
fun QuestProgressMapItem(questLobby: QuestLobbyData, questProgress: QuestProgressData) {
    // Levels with no number sort as 0, ahead of level 1.
    val points = questLobby.levelVisuals.sortedBy { it.level ?: 0 }
    // With no levels, no canvas takes space on the screen.
    if (points.isEmpty()) return

    val highlighted = MozzartAppTheme.colors.highlighted
    val pathColor = MozzartAppTheme.colors.tertiary
    val pendingColor = MozzartAppTheme.colors.nonHighlightedText

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .aspectRatio(2f)
    ) {
        // The aspect ratio makes the height half the width. On a 400 px wide map, x 0.5 and y 0.5
        // land at (200, 100).
        val offsets = points.map { Offset(it.x * size.width, it.y * size.height) }
        // Lines are drawn before the dots so the dots cover the path ends. One level draws no
        // line.
        offsets.zipWithNext { from, to ->
            drawLine(color = pathColor, start = from, end = to, strokeWidth = 2.dp.toPx())
        }
        points.forEachIndexed { index, point ->
            val isCurrent = point.level == questProgress.currentLevel
            // The current level is highlighted whatever its status. Completed levels use the
            // highlight at 60% opacity.
            val color = when {
                isCurrent || point.status == QuestMapPointStatus.ACTIVE -> highlighted
                point.status == QuestMapPointStatus.COMPLETED -> highlighted.copy(alpha = 0.6f)
                else -> pendingColor
            }
            val radius = if (isCurrent) 8.dp.toPx() else 5.dp.toPx()
            drawCircle(color = color, radius = radius, center = offsets[index])
            // Start and finish get a ring 3 dp outside their dot, so it also fits around the
            // larger current dot.
            if (point.status == QuestMapPointStatus.START || point.status == QuestMapPointStatus.FINISH) {
                drawCircle(
                    color = Color.White,
                    radius = radius + 3.dp.toPx(),
                    center = offsets[index],
                    style = Stroke(width = 1.dp.toPx())
                )
            }
        }
    }
}
