/*
 * Constraint block that places a composable horizontally between the mozzapp reference's end and
 * the close reference's start, and links its top and bottom to the parent's.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ToolbarRowConstraints(
    private val close: ConstrainedLayoutReference,
    private val mozzapp: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val anchor = constraintScope.parent

        // The horizontal anchors are sibling references rather than the parent, so both must
        // belong to the same ConstraintLayout.
        constraintScope.end.linkTo(anchor = close.start)
        constraintScope.top.linkTo(anchor = anchor.top)
        constraintScope.bottom.linkTo(anchor = anchor.bottom)
        constraintScope.start.linkTo(anchor = mozzapp.end)
    }
}
