/*
 * Supplies a stateless constraint block for the info icon: centred vertically in the parent and
 * aligned to its end. ConstrainedContentComposable applies it only when iconRes is non-null.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.constraintlayout.compose.ConstrainScope

internal object IconConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        constrain(receiver)
    }

    fun constrain(receiver: ConstrainScope) {
        with(receiver) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
