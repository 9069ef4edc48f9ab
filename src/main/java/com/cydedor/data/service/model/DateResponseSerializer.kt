/*
 * Turns JSON timestamps into epoch milliseconds. Whole and decimal numbers are used as they are,
 * with decimals cut off. Strings are parsed as a date-time or a date-only value in the default
 * time zone. Any negative or unusable value becomes -1. Both formatters are shared and
 * SimpleDateFormat is not thread-safe, so all parsing goes through one synchronized method.
 */
package com.cydedor.data.service.model

import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.long

object DateResponseSerializer : KSerializer<Long> {
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    private val apiDateFormatAdditional = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private fun isDouble(primitive: JsonPrimitive): Boolean =
        primitive.content.toDoubleOrNull() != null

    private fun isLong(primitive: JsonPrimitive): Boolean =
        primitive.content.toLongOrNull() != null

    // Tries the full date-time format first, then falls back to a date-only format.
    @Synchronized
    private fun parseDateTime(value: String): Long = try {
        apiDateFormat.parse(value)?.time ?: -1L
    } catch (e: Exception) {
        // If the string has no time part, the date-time pattern fails and the date-only pattern is
        // tried. An IllegalStateException is thrown only when both patterns fail.
        try {
            apiDateFormatAdditional.parse(value)?.time ?: -1L
        } catch (e: Exception) {
            error("Invalid DateTime format: $value")
        }
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.LONG)

    /**
     * The value is written as a string even though the descriptor says LONG. deserialize still
     * reads it back, because a numeric string passes isLong.
     */
    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Long {
        // A decoder that is not for JSON gives a null element, which then fails the JsonPrimitive
        // check.
        val jsonDecoder = decoder as? JsonDecoder
        val element = jsonDecoder?.decodeJsonElement()
        if (element !is JsonPrimitive) error("Unexpected JSON type: $element")
        val deserializedDateTime = when {
            // Long is tested before double because "5" passes both. A quoted "123" also lands here
            // and is read as milliseconds, not as a date.
            isLong(element) ->  element.long
            // For example, 1.7E12 fails isLong and becomes 1700000000000 here.
            isDouble(element) ->  element.double.toLong()
            element.isString -> parseDateTime(element.content)
            else -> null
        }
        // JSON null and booleans give null here and end as -1. Negative numbers such as -5 also
        // end as -1.
        val result = deserializedDateTime ?: -1L
        return when {
            result >= 0 -> result
            else -> -1L
        }
    }
}
