package com.daldario.cloud.integration.messenger.translations

import com.daldario.cloud.core.model.Parser
import com.google.gson.Gson

/**
 * Parses raw translation JSON into a strongly-typed [TranslationsResponse] model.
 *
 * By default, uses Gson to deserialize the payload.
 *
 */
@Deprecated(message = "Not required for basic language translations")
internal class TranslationsParser(private val gson: Gson = Gson()) : Parser<String, TranslationsRepository.TranslationsResponse> {
    /**
     * Parses the provided [data] string containing translation JSON.
     *
     * The method does not perform I/O or encoding detection; the caller is
     * responsible for passing a valid JSON string.
     *
     * @param data JSON string representing a translations payload.
     * @return A [TranslationsRepository.TranslationsResponse] object populated from the input JSON.
     */
    override fun parse(data: String): TranslationsRepository.TranslationsResponse = gson.fromJson(data, TranslationsRepository.TranslationsResponse::class.java)
}
