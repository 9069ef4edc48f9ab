/*
 * This predicate is true only for a string of length zero, so whitespace counts as non-empty.
 */
package com.zalmeza.android.fpjs_pro_internal

object EmptyStringCheck : (String) -> Boolean {
    override fun invoke(string: String): Boolean {
        return string.isEmpty()
    }
}
