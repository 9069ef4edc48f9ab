/*
 * Turns stored JSON into ChatElement subclasses, in both the current layout, where the nested
 * statement carries a CLASSNAME for ChatStatementAdapter, and older layouts, where statement
 * fields sit flat on the element or nest without CLASSNAME. For old layouts the element is parsed
 * first, then its statement is parsed again with a type chosen by statementType, patched with a
 * postback request and a scope. Malformed input gets one retry wrapped under a chatStatement key.
 */
package com.daldario.cloud.ui.structure.elements

import android.util.Log
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.ScopeSerializer
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.model.SystemStatement
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.models.getArticleId
import com.daldario.cloud.integration.bot.utils.StatementRequestDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * Utility class to handle the deserialization of a [ChatElement] resource.
 *
 */
internal class ChatElementDeserializer<T : ChatElement> : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T? {
        val jsonObject = json?.asJsonObject
        // the json the statement is read from: the nested "chatStatement" object for old scheme items
        var statementJson: JsonObject? = jsonObject
        var element: JsonElement? = null
        // No adapter for T is registered on this per-call Gson, so the fromJson calls below parse
        // the element reflectively instead of coming back into this method.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(ChatStatement::class.java, ChatStatementAdapter<ChatStatement>())
            .registerTypeAdapter(StatementRequest::class.java, StatementRequestDeserializer())
            .registerTypeAdapter(StatementScope::class.java, ScopeSerializer())
            .create()
        // Null when "chatStatement" is missing or not an object; such items are read as flat old
        // scheme items.
        val scheme = jsonObject?.get("chatStatement")?.isJsonObject?.takeIf { it }?.let {
                jsonObject.get("chatStatement")?.asJsonObject
            }
        return try {
            val deserialized: T
            // A nested statement without CLASSNAME is old scheme: it becomes the statement source,
            // and the element-level "scope" is kept as its fallback.
            if (scheme != null && !scheme.has("CLASSNAME")) {
                element = jsonObject?.get("scope")
                statementJson = scheme
                deserialized = gson.fromJson(json, typeOfT)
            } else {
                deserialized = gson.fromJson(json, typeOfT)
            }
            // True for flat items and for nested items without CLASSNAME; items with CLASSNAME
            // already got a typed statement from ChatStatementAdapter.
            if (scheme == null || scheme == statementJson) {
                Log.v("ChatElementDeserializer", ">> Deserializing an old scheme item")
                val statementType = (typeOfT as? Class<ChatElement>)?.statementType()
                // A bare "postback" string becomes a statementRequest inside the input JSON, e.g.
                // "postback": "p" gives {postback: "p", postbackArticleId: "p".getArticleId()}.
                if (statementType == StatementResponse::class.java && statementJson?.has("postback") == true) {
                    val postback = (statementJson?.get("postback")?.asString ?: "").takeIf { it.isNotEmpty() }
                    if (postback != null && statementJson != null) {
                        val statementRequest = JsonObject()
                        statementRequest.addProperty("postback", postback)
                        statementRequest.addProperty("postbackArticleId", postback.getArticleId())
                        statementJson.add("statementRequest", statementRequest)
                    }
                }
                // This replaces the statement from the first pass, which still supplies sId when
                // the new one has none.
                deserialized.chatStatement = gson.fromJson<ChatStatement>(statementJson, statementType).apply {
                    if (sId == null) sId = deserialized.chatStatement.sId
                    // A known scope is kept, else the element-level scope; flat items have none,
                    // so they end up UnknownScope.
                    val innerScope = scope.takeIf { it != StatementScope.UnknownScope } ?:
                        gson.fromJson(element, StatementScope::class.java) ?:
                        StatementScope.UnknownScope

                    scope = innerScope
                }
            } else {
                Log.v("ChatElementDeserializer", ">> Deserializing new scheme item")
            }
            deserialized
        } catch (jse: JsonSyntaxException) {
            try {
                // A null input or JSON already holding chatStatement rethrows the original error.
                val delegate: T = if (statementJson?.has("chatStatement") == false) {
                    gson.fromJson("{chatStatement: $statementJson}", typeOfT)
                } else {
                    throw jse
                }
                delegate
            } catch (ex: Exception) {
                Log.e("ChatElementDeserializer", "deserialize: Something went wrong while deserializing $json")
                ex.printStackTrace()
                throw ex
            }
        }
    }

    companion object
}

/**
 * The statement class that elements of this class hold: bot responses for option (and carousel)
 * elements, incoming, outgoing or system statements for those elements, a plain statement
 * otherwise.
 */
private fun Class<ChatElement>.statementType(): Class<out ChatStatement> = when {
    // First match wins, so any OptionsChatElement subclass, such as CarouselChatElement, maps to
    // StatementResponse.
    OptionsChatElement::class.java.isAssignableFrom(this) -> StatementResponse::class.java
    IncomingChatElement::class.java.isAssignableFrom(this) -> IncomingStatement::class.java
    SystemChatElement::class.java.isAssignableFrom(this) -> SystemStatement::class.java
    LocalChatElement::class.java.isAssignableFrom(this) -> OutgoingStatement::class.java
    else -> ChatStatement::class.java
}
