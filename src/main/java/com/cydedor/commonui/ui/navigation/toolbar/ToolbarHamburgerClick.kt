/*
 * Wraps the shared click callback so invoking it with no arguments reports
 * ToolbarButtonType.HAMBURGER.
 */
package com.cydedor.commonui.ui.navigation.toolbar

private class ToolbarHamburgerClick(
    private val onClickAction: (ToolbarButtonType) -> Unit,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        onClickAction.invoke(ToolbarButtonType.HAMBURGER)
    }
}
