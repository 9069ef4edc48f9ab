/*
 * Fits an element horizontally between the mozzapp and account references and vertically centres
 * it in the parent.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ToolbarAccountMozzappAnchors(
    private val account: ConstrainedLayoutReference,
    private val mozzapp: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(account.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // With both start and end linked and no margins, the element is centred in the gap between
        // its neighbours.
        scope.start.linkTo(mozzapp.end)
    }
}
