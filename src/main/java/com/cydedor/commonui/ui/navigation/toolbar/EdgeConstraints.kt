/*
 * Stateless constraint block, shared as a single object, that links each of a composable's four
 * edges to the matching edge of its parent.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.constraintlayout.compose.ConstrainScope

internal object EdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val anchor = constraintScope.parent
        constraintScope.start.linkTo(anchor = anchor.start)
        constraintScope.top.linkTo(anchor = anchor.top)
        constraintScope.bottom.linkTo(anchor = anchor.bottom)
        constraintScope.end.linkTo(anchor = anchor.end)
    }
}
