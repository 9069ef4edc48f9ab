/*
 * Finds a timestamp that follows a marker in a text body and converts it to nanoseconds since the
 * epoch. parseTimestamp finds it with a regex built from a supplied sub-pattern. parseDateTime
 * then parses the date with a supplied format and time zone and adds the nanos, and parseOffset
 * turns a ±hhmm suffix into a signed nanosecond correction. Every step catches throwables into
 * Failure, and nested results are flattened by one level.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeParser {
    fun parseTimestamp(body: String, timestampMarker: String): Result2<*, *> {
        val result: Result2<*, *> = try {
            val timestampsSubPattern = PatternSource.instance.value()
            // The lazy (.*?) picks the first timestamp after the marker. Group 1 is that filler
            // and group 2 the whole sub-pattern, so the date, nanos and offset must sit at groups
            // 3, 5 and 7.
            val timestampRegex = Regex("$timestampMarker(.*?)($timestampsSubPattern)")

            val matchResult = timestampRegex.find(body)

            // A missing match, or a missing date or nanos group, throws on !! and becomes Failure
            // in the catch, while the offset group may be absent.
            val dateTime = matchResult!!.groups[3]!!.value
            val nanos = matchResult.groups[5]!!.value
            val offset = matchResult.groups[7]?.value

            parseDateTime(dateTime, nanos, offset).let {
                Ok(it)
            }
        } catch (e: Throwable) {
            Failure(e)
        }
        // parseDateTime already returns Ok or Failure, so wrapping it in Ok nests one result
        // inside another, and unwrap removes the outer level.
        return result.unwrap()
    }

    fun parseDateTime(dateTime: String, nanos: String, offset: String?): Result2<*, *> {
        return try {
            val posixUTCFormatter = SimpleDateFormat(ProcessCollector.instance.value(), Locale.US)
            val timeZone: Result2<*, *> = try {
                Ok(TimeZone.getTimeZone(TimeZoneIdSource.instance.value()))
            } catch (e: Throwable) {
                Failure(e)
            }
            // If looking up the configured time zone id threw, the zone for the fallback id is
            // used instead.
            posixUTCFormatter.calendar.timeZone = timeZone.getOrDefault(
                TimeZone.getTimeZone(
                    TimeZoneFallback.instance.value())) as TimeZone
            val posixDate = posixUTCFormatter.parse(dateTime)
            // nanos is read as a literal count, so a fraction written as 5 adds 5 nanoseconds, not
            // half a second.
            val nanosLong = nanos.toLong()

            // An offset that fails to parse becomes null and is skipped, rather than failing the
            // whole parse.
            val offsetNanos = offset?.let { parseOffset(it).getOrNull() as Long? }
            // Multiplying the parsed milliseconds by 1,000,000 gives nanoseconds, so 1000 ms
            // becomes 1,000,000,000 ns before the nanos are added.
            var timestampNanos = nanosLong + (posixDate.time * 1000000)

            if (offsetNanos != null) {
                timestampNanos += offsetNanos
            }

            Ok(timestampNanos)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    fun parseOffset(offset: String): Result2<*, *> {
        return try {
            // The offset needs exactly a sign and four digits, as in +0530, and any failed require
            // throws and is returned as Failure.
            require(offset.length == 5)
            require(offset[0] in listOf('-', '+'))
            require(offset.slice(1..4).all { it.isDigit() })

            val hours = offset.slice(1..2).toLong()

            require(hours in 0L until 24L)
            val minutes = offset.slice(3..4).toLong()

            require(minutes in 0L until 60L)

            val isPositive = when (offset[0]) {
                '+' -> true
                '-' -> false
                else -> { throw Exception() }
            }

            // A positive offset is subtracted to get back to UTC
            Ok(((hours*60 + minutes)*60*1000000000).let {
                // For example, +0130 gives (1*60+30)*60*1,000,000,000 = 5,400,000,000,000 ns,
                // which is returned negated.
                if (isPositive) -it else it
            })
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
