package com.cydedor.data.utility

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateFormatter {
    // One cache per thread, since SimpleDateFormat is not thread-safe
    private val formatterCache = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> {
            return mutableMapOf()
        }
    }

    /**
     * Clears only the calling thread's cache.
     */
    fun clearFormatterCache() {
        formatterCache.remove()
    }

    fun get(pattern: String, locale: Locale): SimpleDateFormat {
        val cache = formatterCache.get()!!
        // The map is keyed by locale and pattern, so each locale gets its own formatter.
        return cache.getOrPut("$locale|$pattern") {
            SimpleDateFormat(pattern, locale).apply {
                // The zone is fixed at creation, so later default-zone changes don't reach cached
                // formatters.
                timeZone = TimeZone.getDefault()
            }
        }
    }
}
