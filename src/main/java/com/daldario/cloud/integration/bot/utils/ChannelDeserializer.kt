/*
 * Picks the concrete channel class from the numeric "channel" field of a JSON object and parses
 * the object as that class, falling back to a plain NRChannel when nothing is parsed.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.integration.bot.models.Channels
import com.daldario.cloud.integration.bot.models.NRChannel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * This class is used to deserialize a channel.
 */
@Deprecated("")
class ChannelDeserializer : JsonDeserializer<NRChannel> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): NRChannel {
        // A missing object or missing "channel" field gives type 0, which is still looked up in
        // Channels.
        val channelType = json?.asJsonObject?.getAsJsonPrimitive("channel")?.asInt ?: 0
        val classTye =  Channels.getClassType(channelType)
        // A new Gson parses the chosen class, so this deserializer is not called again for it.
        return Gson().fromJson(json, classTye)?: NRChannel()
    }
}
