/*
 * Converts a statement scope to and from a JSON object of the form {"scope": name} for Gson.
 */
package com.daldario.cloud.core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * It's the class which is used by JSON adapter to serialize and deserialize a statement's scope
 */
@Suppress("Deprecation")
@Deprecated("")
class ScopeSerializer : JsonDeserializer<StatementScope>, JsonSerializer<StatementScope> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): StatementScope {
        // Only null is guarded here; a missing scope key yields an empty name, which find maps to
        // UnknownScope.
        val scope = json?.asJsonObject?.get("scope")?.asString ?: ""
        return StatementScope.find(scope, fallbackScope = StatementScope.UnknownScope)
    }

    override fun serialize(
        scope: StatementScope,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        return JsonObject().apply {
            // Writes the enum name. On reading, UnknownScope's name falls through to the fallback,
            // so it comes back as UnknownScope.
            addProperty("scope", scope.name)
        }
    }
}
