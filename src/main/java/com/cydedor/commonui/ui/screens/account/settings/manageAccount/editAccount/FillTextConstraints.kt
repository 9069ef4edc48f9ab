/*
 * Supplies the constraint block for the content slot. It pins the slot to the parent's start, top
 * and bottom, and sizes it according to whether text is blank.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillTextConstraints(
    private val text: String,
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        constrain(receiver)
    }

    fun constrain(receiver: ConstrainScope) {
        with(receiver) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Blank text gives a fixed 2dp width with no end link. Otherwise the end links to the
            // help text's start, and fillToConstraints stretches the width across that span.
            width = if (text.isBlank()) {
                Dimension.value(2.dp)
            } else {
                end.linkTo(reference.start)
                Dimension.fillToConstraints
            }
        }
    }
}
