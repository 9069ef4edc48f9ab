/*
 * Models one autocomplete suggestion; equality, hashing and toString use only words, so
 * suggestions with the same words but different article IDs count as equal.
 */
package com.daldario.cloud.integration.bot.models

class AutocompleteAnswer {
    private lateinit var words: String
    private lateinit var articleId: String

    fun getWords() = words

    /**
     * removeSuffix strips at most one trailing quote, so a1" becomes a1.
     */
    fun getArticleId() = articleId.removeSuffix("\"")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutocompleteAnswer) return false

        if (words != other.words) return false

        return true
    }

    override fun hashCode(): Int {
        return words.hashCode()
    }

    override fun toString(): String {
        return "AutocompleteAnswer(words=$words)"
    }

}
