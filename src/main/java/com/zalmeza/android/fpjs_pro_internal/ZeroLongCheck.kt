/*
 * True when a Number truncates to zero, e.g. 0.5; other values throw.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ZeroLongCheck : (Any?) -> Boolean {
    override fun invoke(number: Any?): Boolean = (number as Number).toLong() == 0L
}
