/*
 * Fetches autocomplete suggestions for a phrase from the bot API and turns each answer into a
 * styled Spannable. produce sends the request through DataManager and always answers through
 * onReady with an AutocompleteResults. That result carries an error when the data is missing or
 * the request fails. parseResponse passes each answer through formatResult, which splits a
 * pipe-separated word list, bolds star-marked words that are absent from the query, and joins the
 * words with spaces.
 */
package com.daldario.cloud.ui.structure.providers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.BotAccount
import com.daldario.cloud.integration.bot.BotChatAPI
import com.daldario.cloud.integration.bot.models.AutocompleteResponse
import java.lang.reflect.Type

internal class AutocompleteBot(private val account: BotAccount) : AutocompleteSource {

    /**
     * Caps the number of suggestions requested; nothing in this class reassigns it.
     */
    private var maxResults = 3

    override fun produce(phrase: String, onReady: (AutocompleteResults) -> Unit) {
        DataManager.instance.fetchData(
            BotChatAPI.ApiFactory.autocompleteRequest(
                account,
                phrase,
                maxResults
            ), object : OnDataResponse<AutocompleteResponse> {
                override fun onResponse(response: Response<AutocompleteResponse>) {
                    // A null data payload is reported as an "Empty response" error with no
                    // suggestions, rather than going through onError.
                    val results = response.data?.let {
                        AutocompleteResults(phrase, parseResponse(it))
                    } ?: AutocompleteResults(
                        phrase,
                        emptyList(),
                        NRError("Empty response", "Autocomplete results came empty")
                    )
                    onReady(results)
                }

                override fun onError(error: NRError) {
                    Log.e("AutocompleteBot", "failed to fetch results for $phrase")
                    onReady(AutocompleteResults(phrase, emptyList(), error))
                }

                override fun getType(): Type = AutocompleteResponse::class.java
            })
    }

    internal fun parseResponse(response: AutocompleteResponse): List<Spannable> {
        return response.answers.map {
            ResultFormatter.formatResult(
                response.query,
                it.getWords(),
                it.getArticleId()
            )
        }
    }

    companion object ResultFormatter {

        fun formatResult(query: String, text: String, articleId: String): Spannable {
            return SpannedArticle(articleId).apply {
                // Query words are split on runs of whitespace, and matching against them is exact
                // and case-sensitive.
                val matchedWords = query.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val words = text.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Example: query "open acc" with text "open|account*" gives "open " in normal
                // style, then "account" in bold, because the star is stripped and "account" is not
                // a query word.
                words.forEachIndexed { index, word ->
                    val parts = word.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // An empty segment, as between two pipes, yields no parts and adds no text,
                    // though the word before it still keeps its trailing space.
                    if (parts.isNotEmpty()) {
                        var str = parts[0]
                        val styleParam = parts[parts.size - 1]
                        // '*'-marked words are bold unless they already appear in the query
                        val style = if (styleParam.endsWith("*")) {
                            str = str.removeSuffix("*")
                            if (matchedWords.contains(str)) Typeface.NORMAL else Typeface.BOLD
                        } else Typeface.NORMAL
                        // Every word except the last is followed by a space.
                        append(
                            (if (index < words.size - 1) "$str " else str),
                            StyleSpan(style),
                            0
                        )
                    }
                }
            }
        }
    }
}
