/*
 * Defines one compile-time string constant holding a three-letter currency code.
 */
package com.cydedor.commonui.ui.utils

const val DEFAULT_CURRENCY = "RSD"
