package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the suffix text just before the icon. Its start edge follows the label when there is no
 * hint, and the field box otherwise.
 */
internal class SuffixConstraintBlock(
    private val anchor: ConstrainedLayoutReference,
    private val text: String,
    private val textA: ConstrainedLayoutReference,
    private val textB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(anchor.start)
            width = Dimension.wrapContent
            // An empty text means the label is laid out, so textA is the element to follow.
            start.linkTo(if (text.isEmpty()) textA.end else textB.end)
        }
    }
}
