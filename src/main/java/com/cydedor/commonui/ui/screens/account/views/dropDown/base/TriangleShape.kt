/*
 * Triangle shape with its apex at the top centre and its base along the bottom edge.
 */
package com.cydedor.commonui.ui.screens.account.views.dropDown.base

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class TriangleShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            // For a 20x10 size the path runs from (10,0) to (20,10) to (0,10), and close() joins
            // it back to the apex. Layout direction is ignored, so right-to-left layouts get the
            // same shape.
            moveTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }

        return Outline.Generic(path)
    }
}
