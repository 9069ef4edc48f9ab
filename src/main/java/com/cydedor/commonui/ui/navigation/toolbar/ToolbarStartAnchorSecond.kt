/*
 * Same constraints as ToolbarStartAnchor: start to the parent's start, with top and bottom tied to
 * the parent for vertical centring.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.constraintlayout.compose.ConstrainScope

private object ToolbarStartAnchorSecond : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
