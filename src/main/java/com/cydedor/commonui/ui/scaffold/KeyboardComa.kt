/*
 * Decimal-separator key; its only behaviour is giving "." as its label.
 */
package com.cydedor.commonui.ui.scaffold

class KeyboardComa() : KeyboardKeyItem {
    override fun displayValue(): String {
        return "."
    }
}
