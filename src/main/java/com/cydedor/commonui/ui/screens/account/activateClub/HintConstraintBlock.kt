/*
 * Constrains the dropdown's field box to the parent's full height from the parent's start; the
 * hint decides its width.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class HintConstraintBlock(
    private val hint: String,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            // A non-blank hint stretches the box to the anchor's start. An empty or all-space hint
            // fixes the width at 2 dp.
            if(hint.isNotBlank()) {
                end.linkTo(anchor.start)
                width = Dimension.fillToConstraints
            } else {
                width = Dimension.value(2.dp)
            }
        }
    }
}
