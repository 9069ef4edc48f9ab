/*
 * Lets a String property carry raw JSON. Decoding turns the element at that position into its JSON
 * text, and encoding parses the string and writes it as an element, not a quoted string. Any
 * non-Json encoder or decoder causes IllegalStateException.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.Json

object RawJsonStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RawJson", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        val input =
            decoder as? JsonDecoder ?: throw IllegalStateException("This class can be loaded only by Json")
        // Output is compact, so {"a": 1} decodes to {"a":1}.
        return input.decodeJsonElement().toString()
    }

    override fun serialize(encoder: Encoder, value: String) {
        val output = encoder as? JsonEncoder ?: throw IllegalStateException("This class can be saved only by Json")
        // A string that is not valid JSON makes parseToJsonElement throw.
        output.encodeJsonElement(Json.parseToJsonElement(value))
    }
}
