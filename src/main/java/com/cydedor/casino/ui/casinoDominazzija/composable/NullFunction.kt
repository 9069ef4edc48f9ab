/*
 * A one-argument function that ignores its input and always returns null.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

object NullFunction {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") any: Any?): Any? = null
}
