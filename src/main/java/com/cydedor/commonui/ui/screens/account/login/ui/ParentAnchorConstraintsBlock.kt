package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins top, bottom and end to the parent, so the item sits vertically centred against the parent's
 * end edge.
 */
val ParentAnchorConstraintsBlock = {constrainAs: ConstrainScope ->
    constrainAs.top
        .linkTo(constrainAs.parent.top)

    constrainAs.bottom
        .linkTo(constrainAs.parent.bottom)

    constrainAs.end
        .linkTo(constrainAs.parent.end)
}
