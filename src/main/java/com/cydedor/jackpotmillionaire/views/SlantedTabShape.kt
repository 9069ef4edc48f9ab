package com.cydedor.jackpotmillionaire.views

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * cutWidth is in pixels, not dp, because it is compared directly with size.width. For example, a
 * 200×40 tab with cutWidth 20 has a top edge ending at x=180.
 */
class SlantedTabShape(private val cutWidth: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // A cutWidth larger than size.width puts the top-right point at a negative x, so the edge
        // crosses over and the outline no longer matches a tab.
        val path = Path().apply {
            // Start at top-left
            moveTo(0f, 0f)
            // Top edge, stopping short of the right side by cutWidth
            lineTo(size.width - cutWidth, 0f)
            // Slanted right edge down to the bottom-right corner
            lineTo(size.width, size.height)
            // Bottom edge
            lineTo(0f, size.height)
            // Close path back to start
            close()
        }
        return Outline.Generic(path)
    }
}
