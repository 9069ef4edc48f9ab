/*
 * Fits an element horizontally between the mozzapp reference and the tickets anchor, and centres
 * it vertically in the parent.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ToolbarTicketsMozzappAnchors(
    private val ticketsAnchor: ConstrainedLayoutReference,
    private val mozzapp: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(ticketsAnchor.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // With start and end both linked and no margins, the element is centred in that gap.
        scope.start.linkTo(mozzapp.end)
    }
}
