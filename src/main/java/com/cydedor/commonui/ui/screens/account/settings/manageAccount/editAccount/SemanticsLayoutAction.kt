package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.v

/**
 * Forwards semantics properties to a helper, passing the measurer.
 */
class SemanticsLayoutAction(private val measurer: v) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        A.a(semantics, measurer)
    }
}
