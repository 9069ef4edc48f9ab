/*
 * Builds the outline of a tooltip bubble: a rounded rectangle with a triangular arrow centred on
 * its top edge and pointing up. The sizes are given in Dp and converted to pixels with the density
 * passed in. The path starts below the arrow, runs clockwise, and rounds each corner with a
 * quadratic curve whose control point is the sharp corner.
 */
package com.cydedor.contests.betRace.homepopup

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TooltipShape(
    private val cornerRadius: Dp = 8.dp,
    private val arrowWidth: Dp = 16.dp,
    private val arrowHeight: Dp = 8.dp
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Converting with the density passed in keeps the corners and arrow the same physical size
        // on any screen.
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val arrowWidthPx = with(density) { arrowWidth.toPx() }
        val arrowHeightPx = with(density) { arrowHeight.toPx() }

        // The body's top edge sits at y = arrowHeightPx. The strip above it is filled only by the
        // arrow, so callers should allow arrowHeight of extra space at the top for the content.
        val path = Path().apply {
            val width = size.width
            val height = size.height

            // This centres the arrow. For example, a width of 200px and an arrow width of 16px
            // give arrowStart 92, arrowEnd 108 and the tip at 100.
            val arrowStart = (width - arrowWidthPx) / 2
            val arrowEnd = arrowStart + arrowWidthPx
            val centerX = width / 2

            // Start from top-left corner
            moveTo(cornerRadiusPx, arrowHeightPx)

            // Top edge with arrow
            lineTo(arrowStart, arrowHeightPx)
            lineTo(centerX, 0f)  // Arrow point
            lineTo(arrowEnd, arrowHeightPx)
            // If the width is less than arrowWidthPx + 2 × cornerRadiusPx, the arrow's base
            // overlaps the corner curves.
            lineTo(width - cornerRadiusPx, arrowHeightPx)

            // Top-right corner
            quadraticBezierTo(
                width, arrowHeightPx,
                width, arrowHeightPx + cornerRadiusPx
            )

            // Right edge
            lineTo(width, height - cornerRadiusPx)

            // Bottom-right corner
            quadraticBezierTo(
                width, height,
                width - cornerRadiusPx, height
            )

            // Bottom edge
            lineTo(cornerRadiusPx, height)

            // Bottom-left corner
            quadraticBezierTo(
                0f, height,
                0f, height - cornerRadiusPx
            )

            // Left edge
            lineTo(0f, arrowHeightPx + cornerRadiusPx)

            // Top-left corner
            quadraticBezierTo(
                0f, arrowHeightPx,
                cornerRadiusPx, arrowHeightPx
            )

            // Closing joins the end of the top-left curve back to the start point; both are at
            // (cornerRadiusPx, arrowHeightPx).
            close()
        }

        return Outline.Generic(path)
    }
}
