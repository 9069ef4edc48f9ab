/*
 * Builds BotChatSettings from the configuration JSON in one pass. It first rejects control-group
 * clients, then does a default Gson parse of the whole object. After that it fills feedback,
 * request flags, custom texts, the feedback dictionary and FAQ entries from separate parts of the
 * same JSON. getDictionary reads the "feedback" and "thumbs" maps from either a JSON object or an
 * older string form.
 */
package com.daldario.cloud.integration.bot.utils

import android.util.Log

import com.daldario.cloud.integration.bot.BotChatSettings
import com.daldario.cloud.integration.bot.CustomTextsConfig
import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.daldario.cloud.integration.bot.models.FaqDataResponse
import com.daldario.cloud.integration.core.configuration.FeedbackFtr
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.security.AccessControlException

/**
 * A custom de-serialization strategy to deserialize the configuration response,
 * and convert it to [BotChatSettings].
 */
@Deprecated("")
class ConfigurationDeserializer : JsonDeserializer<BotChatSettings> {

    //Helper function for cleaner parsing of dictionaries
    private fun getDictionary(dictionaryJson: JsonElement?, gson: Gson) : MutableMap<String, String>{
        // This map is returned as is. It stays empty for null input and may be partly filled if
        // parsing fails partway.
        var articleDict: MutableMap<String, String> = mutableMapOf()
        if (dictionaryJson == null) return articleDict

        try{
            var articlesJson: JsonObject? = null;
            // In the newer format the dictionary is a JSON object holding "feedback" and "thumbs"
            // maps.
            if(dictionaryJson.isJsonObject){
                articlesJson = dictionaryJson.asJsonObject
            }

            if(articlesJson == null) {
                //Try against the older format
                dictionaryJson.asString?.let { dictionaryString ->
                    val startIndex = dictionaryString.lastIndexOf("={")
                    // For example, the string Dict(data={"feedback":{"a":"b"}}) gives startIndex
                    // at "={". The substring then runs from "{" up to the last character and drops
                    // the final ")".
                    if (startIndex > -1) {
                        // Malformed text throws JsonSyntaxException, which is caught below.
                        val olderJson = JsonParser.parseString(
                            dictionaryString.substring(startIndex + 1, dictionaryString.length - 1)
                        )
                        olderJson?.asJsonObject?.get("feedback")?.let {
                            articleDict.putAll(gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type))
                        } ?: mutableMapOf<String, String>()
                        // "thumbs" is merged after "feedback", so any key found in both takes its
                        // value from "thumbs".
                        olderJson?.asJsonObject?.get("thumbs")?.let {
                            articleDict.putAll(gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type))
                        }
                    }
                }
            }else{
                // Uses the same merge order as the older format, so "thumbs" values override
                // "feedback" values.
                articlesJson.get("feedback")?.let { gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }?.let { articleDict.putAll(it) }
                articlesJson.asJsonObject?.get("thumbs")?.let { gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }?.let { articleDict.putAll(it) }
            }
        }catch (err: JsonSyntaxException){
            // Only syntax errors are handled here. Entries merged before the error stay in the
            // map.
            Log.e("ConfigDeserializer", "failed to parse languageDictionary")
        }
        return articleDict
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BotChatSettings {
        // If a "controlGroup" key is present, deserialization stops with an exception and no
        // settings are returned.
        if (json?.asJsonObject?.has("controlGroup") == true)
            throw (AccessControlException("This client is on 'ControlGroup'. Configurations are not available."))

        // A separate Gson is used so the nested parses do not go back through this deserializer.
        val gson = GsonBuilder().create()
        val settings = gson.fromJson(json, BotChatSettings::class.java)

        // This step runs only when conversationSettings.data exists. If either flag is absent, it
        // is set to null.
        json?.asJsonObject?.get("conversationSettings")?.asJsonObject?.get("data")?.let { data ->
            settings.feedback = gson.fromJson(data, FeedbackFtr::class.java)

            data.asJsonObject?.let { dataObj ->
                settings.requireAPIKey = dataObj.getAsJsonPrimitive("requireAPIKey")?.asBoolean
                settings.askAgent = dataObj.getAsJsonPrimitive("askAgent")?.asBoolean
            }
        }

        // Feedback configuration and custom texts are both read from the top-level object, not
        // from conversationSettings.
        settings.feedback.feedbackConfig = gson.fromJson(json, FeedbackConfiguration::class.java)
        settings.feedback.feedbackConfig.dictionary = getDictionary(json?.asJsonObject?.get("languageDictionary"), gson)
        settings.customTextsConfig = gson.fromJson(json, CustomTextsConfig::class.java)

        val faqData = json?.asJsonObject?.get("faqData")
        // faqData is overwritten only when it is a JSON array.
        if(faqData?.isJsonArray == true){
            settings.faqData = gson.fromJson(faqData, Array<FaqDataResponse>::class.java)
        }

        return settings
    }

}
