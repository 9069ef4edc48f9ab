/*
 * Tells whether an epoch-millisecond timestamp is earlier than a fixed cutoff midnight in the
 * default time zone.
 */
package com.cydedor.commonui.ui.utils

import android.icu.util.Calendar

fun Long.isTimestampBeforeJuly4th2025(): Boolean {
    val targetCalendar = Calendar.getInstance().apply {
        set(2025, Calendar.JULY, 4, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return this < targetCalendar.timeInMillis
}
