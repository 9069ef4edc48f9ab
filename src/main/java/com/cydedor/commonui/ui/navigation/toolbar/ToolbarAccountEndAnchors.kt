/*
 * Constrains one element so its top and bottom link to the parent, centring it vertically, and its
 * end sits 18 dp before the account reference's start.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ToolbarAccountEndAnchors(
    private val account: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(account.start, margin = (18).dp)
    }
}
