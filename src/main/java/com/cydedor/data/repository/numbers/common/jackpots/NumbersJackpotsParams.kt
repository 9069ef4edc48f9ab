/*
 * Holds jackpot request inputs; type alone may be null.
 */
package com.cydedor.data.repository.numbers.common.jackpots

data class NumbersJackpotsParams(
    val url: String = "",
    val type: String? = null,
    val sumId: Int = 0
)
