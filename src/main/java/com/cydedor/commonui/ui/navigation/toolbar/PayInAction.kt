/*
 * Click action that reports a PAYIN press to the supplied onClickAction callback.
 */
package com.cydedor.commonui.ui.navigation.toolbar

internal class PayInAction(private val onClickAction: (ToolbarButtonType) -> Unit) : () -> Unit {

    override fun invoke() {
        onClickAction(ToolbarButtonType.PAYIN)
    }
}
