package com.cydedor.commonui.ui.scaffold

/**
 * Digit key; its label is the digit itself.
 */
class KeyboardNumber(val value: Int) : KeyboardKeyItem {
    /**
     * Any Int prints as it is, so 10 or -1 show their full text.
     */
    override fun displayValue(): String {
        return value.toString()
    }
}
