package com.cydedor.data.datasource.liveCasino.games.network.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Reads a field sent either as a single string or as a list of strings, always as a list:
 * "LIVE" becomes ["LIVE"].
 */
object SingleOrListSerializer : JsonTransformingSerializer<List<String>>(ListSerializer(String.serializer())) {
    /**
     * Arrays pass through unchanged. Anything else is wrapped, so the list serializer always
     * receives an array.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonArray) element else JsonArray(listOf(element))
}
