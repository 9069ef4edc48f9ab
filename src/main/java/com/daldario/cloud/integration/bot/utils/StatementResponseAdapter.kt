/*
 * Converts StatementResponse to and from JSON. Deserializing reads the same JSON twice: once into
 * the response and once into its options handler. Serializing goes through a Gson built with
 * StatementResponseGsonAdapter as a factory.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.integration.bot.models.ResponseOptionsHandler
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

@Suppress("IncorrectCopyright","UNUSED_PARAMETER")
@Deprecated("")
class StatementResponseAdapter : JsonSerializer<StatementResponse>, JsonDeserializer<StatementResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): StatementResponse {
        val gson = Gson()
        val parsedResponse =  gson.fromJson(json, StatementResponse::class.java)
        // The second parse replaces the handler created by the constructor with one filled from
        // the response's top-level fields.
        parsedResponse.optionsHandler = gson.fromJson(json, ResponseOptionsHandler::class.java)
        
        return parsedResponse
    }

    override fun serialize(src: StatementResponse?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A new Gson is built on every call, so this adapter is not registered on it.
        return GsonBuilder().registerTypeAdapterFactory(StatementResponseGsonAdapter()).create().toJsonTree(src)
    }

}
