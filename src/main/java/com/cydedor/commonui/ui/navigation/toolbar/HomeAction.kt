/*
 * Click action that reports a HOME press to the supplied onClickAction callback.
 */
package com.cydedor.commonui.ui.navigation.toolbar

internal class HomeAction(private val onClickAction: (ToolbarButtonType) -> Unit) : () -> Unit {

    override fun invoke() {
        onClickAction(ToolbarButtonType.HOME)
    }
}
