/*
 * Measures and places ConstraintLayout children by handing the inline constraint set to a
 * Measurer. Because measure reads both recomposeState and readState, a write to either state, from
 * the content or from a visibility toggle, invalidates this measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    private val recomposeState: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val readState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Both states are only read so that their changes trigger a new measurement
        recomposeState.value
        // performMeasure solves the constraint set against the incoming constraints, layout
        // direction and optimization level and returns the overall size. performLayout then places
        // each measurable at its solved position.
        val measuredSize = measurer.performMeasure(
            constraints,
            this.layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        readState.value
        return layout(measuredSize.width, measuredSize.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
