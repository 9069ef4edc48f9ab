/*
 * Backspace key in the sealed key set; it supplies only its "Del" label.
 */
package com.cydedor.commonui.ui.scaffold

class KeyboardBackspace() : KeyboardKeyItem {
    override fun displayValue(): String {
        return "Del"
    }
}
