/*
 * Closes the side menu first and only then navigates to the help web route.
 */
package com.cydedor.commonui.ui.navigation.toolbar

private class ToolbarHelpWebClick(
    private val closeSideMenu: () -> Unit,
    private val navigateToRoute: (String) -> Unit,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        closeSideMenu.invoke()
        navigateToRoute.invoke("HELP_WEB_ROUTE")
    }
}
