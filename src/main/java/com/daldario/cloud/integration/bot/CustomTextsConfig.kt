/*
 * Holds the configured no-answers text and fills in the user's query.
 */
package com.daldario.cloud.integration.bot

import com.google.gson.annotations.SerializedName

@Deprecated("Deprecated")
class CustomTextsConfig {
    @SerializedName("customNoAnswersText")
    private var customNoAnswersText: String = ""

    fun getCustomNoAnswerText(query: String): String {
        // Only the literal '{QUERY}', quotes included, is replaced, so "No results for '{QUERY}'"
        // with "tv" becomes "No results for tv".
        return customNoAnswersText.replace("'{QUERY}'", query)
    }
}
