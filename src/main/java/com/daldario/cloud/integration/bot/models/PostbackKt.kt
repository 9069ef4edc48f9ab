/*
 * Sorts postback strings into kinds by their prefix and pulls an article id out of them;
 * getArticleId relies on postbackKind to decide whether a string may carry an id.
 */
@file:JvmName("PostbackKt")

package com.daldario.cloud.integration.bot.models

import android.text.TextUtils

@Deprecated("Moved to core")
fun String?.getArticleId(): String {
    // only article related or generic postbacks carry an article id: take the last numeric segment
    this?.postbackKind().takeIf { it in listOf("other", "article", "select") }?.let {
        // Example: "ARTICLE:12|34" splits into ARTICLE, 12 and 34 and gives "34"; a
        // "CONVERSATION:TREE:5" postback is of kind "tree", so the result is "0".
        return this?.split(":", ",", "|", "/")?.findLast { digit ->
            TextUtils.isDigitsOnly(digit)
        } ?: "0"
    }

    return "0"
}


@Deprecated("Moved to core")
fun String.postbackKind(): String? {

    // The prefixes do not overlap, so the order of the branches does not change the result; a
    // blank or empty string gives null and therefore article id "0".
    return when {
        startsWith("SELECT:") -> "select"
        startsWith("ARTICLE:") -> "article"
        startsWith("ARTICLE_VARIATION:") -> "article"
        startsWith("CONVERSATION:TREE") -> "tree"
        startsWith("CONVERSATION_PERSIST") -> "persistent"
        isNotBlank() -> "other"
        else -> null
    }
}
