/*
 * Constraint block that pins a reference's top, bottom and end to the matching edges of its
 * parent.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.constraintlayout.compose.ConstrainScope

val ParentAnchorConstraintsBlock = {scope: ConstrainScope ->
    scope.top
        .linkTo(scope.parent.top)

    scope.bottom
        .linkTo(scope.parent.bottom)

    scope.end
        .linkTo(scope.parent.end)
}
