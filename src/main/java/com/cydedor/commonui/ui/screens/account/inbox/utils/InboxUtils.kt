/*
 * Turns a server timestamp string into a short localized label of weekday, month, day and time.
 * ISO-style UTC text is tried first, then the input as epoch milliseconds, and if both fail the
 * original string is returned unchanged.
 */
package com.cydedor.commonui.ui.screens.account.inbox.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Suppress("SimpleDateFormat")
fun formatMessageTime(time: String): String {
    // A Serbian default locale is rebuilt with the Latin script, so day and month names print in
    // Latin letters.
    val locale = Locale.getDefault().let {
        if (it.language == "sr") Locale.Builder().setLanguage("sr").setScript("Latn")
            .build() else it
    }
    return SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        locale
    ).let { serverFormat ->
        SimpleDateFormat(
            "EEE MMM d. HH:mm",
            locale
        ).let { clientFormat ->
            try {
                // Input is read as UTC while the output format keeps the device time zone, so the
                // shown hour is local time.
                serverFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date: Date? = serverFormat.parse(time)
                // A null parse result yields an empty string instead of trying the epoch fallback.
                clientFormat.format(date ?: return@let "")
            } catch (e: Exception) {
                // Fall back to treating the value as epoch milliseconds
                try {
                    clientFormat.format(Date(time.toLong()))
                } catch (e: Exception) {
                    e.printStackTrace()
                    time
                }
            }
        }
    }
}
