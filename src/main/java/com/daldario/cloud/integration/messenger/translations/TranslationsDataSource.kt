package com.daldario.cloud.integration.messenger.translations

/**
 * Data source for fetching translations as a raw JSON string.
 *
 * Implementations abstract the underlying storage or network mechanism
 * (e.g., remote API, local files) while providing the returned data in a
 * uniform format for further parsing.
 *
 */
@Deprecated(message = "Not required for basic language translations")
interface TranslationsDataSource {
    /**
     * Fetches translations for the specified [language] and optional [domain].
     *
     * @param language Language code of the desired translations.
     * @param domain Domain used to locate the translations, if any.
     * @return The raw JSON string containing translation strings.
     */
    suspend fun fetch(language: String, domain: String? = null): String
}
