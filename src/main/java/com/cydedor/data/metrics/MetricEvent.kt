/*
 * Collects string attributes for a metric event through a fluent Builder, then wraps them with an
 * optional key in a MetricEvent. Numeric values are stored as their toString text.
 * applyStandardAttributes adds the event name, platform, app version and a timestamp from
 * formatISO8061. The top-level constants name those standard attributes.
 */
package com.cydedor.data.metrics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class MetricEvent
private constructor(val key: String?, @JvmField val attributes: Map<String, String>) {

    class Builder {
        /**
         * Writing the same key twice keeps the last value; ConcurrentHashMap allows builder calls
         * from several threads.
         */
        private val attributes = ConcurrentHashMap<String, String>()
        var key: String? = null
            private set

        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun withAttribute(key: String, value: String): Builder {
            attributes[key] = value
            return this
        }

        fun withAttribute(key: String, value: Int): Builder {
            attributes[key] = value.toString()
            return this
        }

        fun withAttribute(key: String, value: Long): Builder {
            attributes[key] = value.toString()
            return this
        }

        /**
         * The text follows Kotlin's Double toString, so 2.0 becomes "2.0" and 1e7 becomes "1.0E7".
         */
        fun withAttribute(key: String, value: Double): Builder {
            attributes[key] = value.toString()
            return this
        }

        /**
         * Overwrites any earlier attribute with these four names, and later withAttribute calls
         * with those names overwrite these; for example, withAttribute("event", "x") followed by
         * this call leaves event set to this call's argument.
         */
        fun applyStandardAttributes(event: String, appVersion: String): Builder {
            attributes[EVENT_KEY] = event
            attributes[PLATFORM_KEY] = ANDROID_PLATFORM
            attributes[APP_VERSION_KEY] = appVersion
            // The time is read here, not in create(), so a builder kept for a while carries the
            // minute of this call.
            attributes[TIMESTAMP_KEY] = formatISO8061(Calendar.getInstance().time)
            return this
        }

        fun create(): MetricEvent {
            // The event receives the builder's own map, not a copy, so attributes added to the
            // builder afterwards also show up in this event.
            return MetricEvent(key, attributes)
        }

        override fun toString(): String {
            return "Builder{" + "key='" + key + '\''.toString() + ", attributes=" + attributes + '}'.toString()
        }
    }

    /** The attributes, for Java callers that read them through a getter. */
    fun getAttributes(): Map<String, String> = attributes
}

const val ANDROID_PLATFORM = "android"

const val EVENT_KEY = "event"
const val PLATFORM_KEY = "platform"
const val APP_VERSION_KEY = "app_version"
const val TIMESTAMP_KEY = "timestamp"

const val UNKNOWN_ERROR = "UNKNOWN_ERROR"

/**
 * Minute precision only, for example 2024-03-05T14:07Z; the time is given in UTC, matching the
 * literal Z.
 */
fun formatISO8061(date: Date): String {
    // SimpleDateFormat is not thread-safe, so a new one is built on each call instead of being
    // shared.
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
    df.timeZone = TimeZone.getTimeZone("UTC")
    return df.format(date)
}
