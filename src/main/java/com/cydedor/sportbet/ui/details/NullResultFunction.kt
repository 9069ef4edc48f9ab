/*
 * A function that ignores its argument and always returns null.
 */
package com.cydedor.sportbet.ui.details

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(input: Any?): Nothing? = null
}
