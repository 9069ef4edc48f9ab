package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.v

/**
 * Builds a semantics block bound to one constraint set, for use on the layout's semantics
 * modifier.
 */
val SemanticsTagBlock = {constraintSet: v ->
    {semanticsPropertyReceiver: SemanticsPropertyReceiver -> A.a(semanticsPropertyReceiver, constraintSet) }
}
