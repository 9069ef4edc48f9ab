package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the suffix text just before the icon. Its start edge follows the label when there is no
 * hint, and the field box otherwise.
 */
internal class SuffixConstraintBlock(
    private val icon: ConstrainedLayoutReference,
    private val hint: String,
    private val label: ConstrainedLayoutReference,
    private val fieldBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(icon.start)
            width = Dimension.wrapContent
            // An empty hint means the label is laid out, so the label is the element to follow.
            start.linkTo(if (hint.isEmpty()) label.end else fieldBox.end)
        }
    }
}
