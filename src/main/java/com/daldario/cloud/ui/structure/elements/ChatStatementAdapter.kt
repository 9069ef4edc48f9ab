package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.utils.StatementResponseAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Serializer and Deserializer for the ChatStatement class with the added purpose of keeping the actual type of the
 * ChatStatement extension class.
 *
 */
internal class ChatStatementAdapter<T : ChatStatement> : JsonSerializer<T>, JsonDeserializer<T> {

    /**
     * Json serialization method for the [ChatStatement] class.
     *
     * @param src instance of the ChatStatement
     * @param typeOfSrc string representation of the ChatStatement Type
     */
    override fun serialize(
        src: T,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val result = JsonObject()
        // The concrete class name is stored beside the data so deserialize can rebuild the same
        // subclass.
        result.addProperty("CLASSNAME", src::class.java.name) // saving classname to create an instance of the same class on deserialization
        // A fresh Gson is used so this adapter is not re-entered for the instance itself, which
        // would nest wrappers without end.
        val gson = GsonBuilder().registerTypeAdapter(StatementResponse::class.java, StatementResponseAdapter()).create()

        result.add("INSTANCE", gson.toJsonTree(src)) // saving all serialized data to an instance of the object
        return result
    }

    /**
     * Json deserialization method for the [ChatStatement] class.
     *
     * @param json json representation of the ChatStatement
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): T {
        // A bare string becomes a plain ChatStatement built from that text, whatever T is.
        if (json.isJsonPrimitive && json.asJsonPrimitive.isString) { // handling situation when we just have a String instead of an object
            return ChatStatement(json.asString) as T
        }
        val jsonObject = json.asJsonObject

        val classNameJson = jsonObject
            .get("CLASSNAME") as? JsonPrimitive
        // Without "CLASSNAME" the class is guessed from the "type" member.
        val className = classNameJson?.asString ?: getClassByJson(jsonObject)

        // Only ChatStatement subclasses are accepted; any other class name falls back to
        // ChatStatement. Loading is done without initializing the class.
        val clazz = try { // getting actual class name from "CLASSNAME" field
            Class.forName(className, false, javaClass.classLoader)
                .takeIf { ChatStatement::class.java.isAssignableFrom(it) } ?: ChatStatement::class.java
        }
        catch (e: ClassNotFoundException) { // handling a case when Class isn't found for the given name
            e.printStackTrace()
            ChatStatement::class.java
        }

        // Wrapped data sits under "INSTANCE"; unwrapped JSON is read as is.
        val instance = jsonObject
            .get("INSTANCE") ?: jsonObject
        // A differing class goes through the context so its registered adapters apply; the
        // requested type itself uses a plain Gson, avoiding recursion into this adapter.
        val statement: ChatStatement = if (clazz != typeOfT) {
            context.deserialize<ChatStatement>(instance, clazz)
        }
        else {
            Gson().fromJson(instance, clazz) as ChatStatement
        }
        return statement as T

    }

    private fun getClassByJson(jsonObject: JsonObject): String {
        // Types "normal", "2", "3" and "carousel" map to StatementResponse; others, including a
        // missing or non-primitive type, map to ChatStatement.
        val type = (jsonObject.get("type") as? JsonPrimitive)?.asString
        return when (type) {
            "normal",
            "2",
            "3",
            "carousel" -> StatementResponse::class.java.name
            else -> ChatStatement::class.java.name
        }
    }
}
