/*
 * Parses a JSON array of channels by passing each element to ChannelDeserializer. The resulting
 * list keeps the array's order.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.integration.bot.models.NRChannel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

@Deprecated("")
class ChannelListDeserializer : JsonDeserializer<List<NRChannel>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<NRChannel> {
        val serializer = ChannelDeserializer()
        // A null element gives an empty list. A non-array element makes Gson's asJsonArray throw.
        return json?.asJsonArray?.map { serializer.deserialize(it, NRChannel::class.java, context) }?.toList() ?: ArrayList()
    }
}
