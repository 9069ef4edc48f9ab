/*
 * Builds a back entry through NavigationRoute.createSimple with the fixed key "BACK_ACTION" and
 * the caller's text.
 */
package com.cydedor.commonui.ui.navigation.menu.builder

import com.cydedor.commonui.ui.navigation.NavigationRoute

fun createBackItem(text: String): NavigationRoute =
    NavigationRoute.createSimple("BACK_ACTION", text)
