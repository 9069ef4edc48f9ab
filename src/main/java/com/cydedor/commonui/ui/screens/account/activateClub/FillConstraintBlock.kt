/*
 * Constrains an element to the parent's full height. It stretches the element from the parent's
 * start to the anchor's start; ExposedDropdownContent anchors the label on the suffix.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillConstraintBlock(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(anchor.start)
            width = Dimension.fillToConstraints
        }
    }
}
