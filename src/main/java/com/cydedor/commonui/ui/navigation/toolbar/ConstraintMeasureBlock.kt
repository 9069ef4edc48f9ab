/*
 * Builds the placement step a ConstraintLayout Measurer runs after measuring; visibility checks
 * are suppressed file-wide so Measurer's internal performLayout can be called from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The list is stored untyped, so it is cast back to Measurable here; the cast is unchecked
        // and element types are not verified.
        @Suppress("UNCHECKED_CAST")
        with(measurer) { scope.performLayout(measurables as List<Measurable>) }
    }
}
