/*
 * Provides the measure policy for a constraint layout: Measurer solves the constraint set against
 * the incoming constraints, then places every measurable. It reads state before solving and
 * revision after, so a change to either reruns this measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measures and places children through the measurer using the given constraint set and optimization
 * level.
 */
internal class ConstraintMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val revision: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeholders = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes
        state.value
        // Returns the solved size in pixels. performLayout later places the children at positions
        // from this same solve, so measuring must come first.
        val size: IntSize =
            measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        revision.value
        // The layout takes the solved width and height, and children are placed only inside the
        // placement block, after measurement has finished.
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
