package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.integration.bot.models.StatementResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a [StatementResponse] in the server's shape: the options held by its optionsHandler are
 * written at the top level (as the server sends them), so [StatementResponseAdapter.deserialize]
 * reads them back. Other types are left to Gson.
 */
internal class StatementResponseGsonAdapter : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null leaves every other type to Gson's usual adapter. Subclasses of
        // StatementResponse use this one too.
        if (!StatementResponse::class.java.isAssignableFrom(type.rawType)) return null
        // The adapter Gson would use without this factory, so serializing does not loop back into
        // create.
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                // Option entries overwrite top-level keys of the same name. An optionsHandler that
                // is not an object is removed and adds nothing.
                val tree = delegate.toJsonTree(value)
                (tree as? JsonObject)?.remove("optionsHandler")?.takeIf { it.isJsonObject }
                    ?.asJsonObject?.entrySet()?.forEach { (key, option) -> tree.add(key, option) }
                elementAdapter.write(out, tree)
            }

            // Reading goes straight to the delegate.
            override fun read(reader: JsonReader): T = delegate.read(reader)
        }
    }
}
