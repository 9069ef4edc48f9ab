/*
 * A sealed key type, so every implementation is in this module and package, and each key gives
 * only its display label.
 */
package com.cydedor.commonui.ui.scaffold

sealed interface KeyboardKeyItem {
    fun displayValue(): String
}
