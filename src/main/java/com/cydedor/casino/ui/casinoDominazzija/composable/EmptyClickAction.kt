/*
 * A no-argument callback that does nothing, passed where a handler is required.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

object EmptyClickAction {
    fun noOp() {}
}
