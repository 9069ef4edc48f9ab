/*
 * Fits an element horizontally between the menu and mozzapp references and vertically centres it
 * in the parent.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ToolbarMozzappMenuAnchors(
    private val mozzapp: ConstrainedLayoutReference,
    private val menu: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(mozzapp.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // Linking both sides without margins centres the element within that gap.
        scope.start.linkTo(menu.end)
    }
}
