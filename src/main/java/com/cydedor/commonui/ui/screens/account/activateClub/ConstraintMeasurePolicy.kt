/*
 * Measures and places a constraint layout's children by handing both steps to a Measurer. Measure
 * solves the inline constraint set against the incoming constraints, and the placement block
 * positions children from that solution. Reading two shared states inside measure ties this policy
 * to the composing content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequester: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state here makes Compose re-run measure when contentTracker changes;
        // ExposedDropdownContent writes it on each composition.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This read is for the same reason: a change to remeasureRequester forces a new measure
        // pass.
        remeasureRequester.value

        val placeChildren: Placeable.PlacementScope.() -> Unit = {
            with(measurer) { performLayout(measurables) }
        }

        // Only the size is reported now; performLayout runs later, in the placement phase.
        return layout(size.width, size.height, placementBlock = placeChildren)
    }
}
