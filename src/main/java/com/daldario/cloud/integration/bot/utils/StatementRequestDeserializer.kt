/*
 * Picks the StatementRequest subtype by the presence of a "postback" key and parses the JSON into
 * that class.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.integration.bot.models.PostbackRequest
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

@Deprecated("")
class StatementRequestDeserializer : JsonDeserializer<StatementRequest> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): StatementRequest {
        // A JSON object with a "postback" key becomes a PostbackRequest. Any other object is
        // parsed as the requested type, using a fresh Gson.
        val postback = json.asJsonObject?.has("postback")
        return Gson().fromJson(json, if(postback == true) PostbackRequest::class.java else typeOfT)
    }
}
