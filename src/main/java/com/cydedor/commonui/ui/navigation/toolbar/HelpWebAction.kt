/*
 * Click action that closes the side menu first, then navigates to the help web route.
 */
package com.cydedor.commonui.ui.navigation.toolbar

internal class HelpWebAction(
    private val closeSideMenu: () -> Unit,
    private val navigateToRoute: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        closeSideMenu()
        navigateToRoute("HELP_WEB_ROUTE")
    }
}
