/*
 * Places an element, the dropdown arrow in ExposedDropdownContent, at the parent's end. It spans
 * the full height, starts after the anchor and takes the width of its content.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WrapContentConstraintBlock(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(anchor.end)
            width = Dimension.wrapContent
        }
    }
}
