/*
 * Callback that createCustomNavController invokes on each destination change when the Context
 * implements it.
 */
package com.cydedor.commonui.ui.utils

interface OnNestedNavigationListener {
    fun onScreenNavigated()
}
