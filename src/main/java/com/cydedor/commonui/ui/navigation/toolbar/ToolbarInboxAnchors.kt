/*
 * Anchors an element to the inbox reference alone, with no links to the parent.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ToolbarInboxAnchors(
    private val inbox: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Negative margins pull the element over the inbox's top-end corner
        scope.bottom.linkTo(inbox.top, margin = (-10).dp)
        // The start lands 12 dp before the inbox end.
        scope.start.linkTo(inbox.end, margin = (-12).dp)
    }
}
