/*
 * Supplies the constraint block for the help-text slot, which ConstrainedContentComposable
 * remembers and passes to constrainAs. It pins the text to the parent's top and bottom, and
 * anchors it horizontally according to whether text is blank.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ActionTextConstraints(
    private val text: String,
    private val reference: ConstrainedLayoutReference,
    private val iconRes: Int?,
    private val iconReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        constrain(receiver)
    }

    fun constrain(receiver: ConstrainScope) {
        with(receiver) {
            top.linkTo(parent.top)
            // When text is blank, the help text follows the content's end. Otherwise its end
            // aligns to the icon's start, or to the parent's end when iconRes is null.
            if (text.isBlank()) {
                start.linkTo(reference.end)
            } else {
                end.linkTo(if (iconRes == null) parent.end else iconReference.start)
            }
            bottom.linkTo(parent.bottom)
        }
    }
}
