package com.daldario.cloud.core.utils

import android.widget.RelativeLayout
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Aliases for the `StandardCharsets` values, so the codebase refers to them
 * by one consistent name instead of manually referencing StandardCharsets.
 */
@Suppress("NewApi")
@JvmField
val CharsetsCompat_UTF_8: Charset = StandardCharsets.UTF_8

/**
 * Shared charset constant, so every caller refers to US-ASCII by this one name.
 */
@Suppress("NewApi")
@JvmField
val CharsetsCompat_US_ASCII: Charset = StandardCharsets.US_ASCII

/**
 * The line separator of the running system.
 */
val SystemLineSeparator = System.lineSeparator()

/**
 * Kept as an extension so callers share one call point for removing a layout rule.
 */
fun RelativeLayout.LayoutParams.removeRuleCompat(verb: Int) {
    removeRule(verb)
}
