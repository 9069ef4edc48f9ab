/*
 * String and style helpers: one pulls a numeric article id out of a link URI, one turns a
 * CssStyleConfig font URL into an @font-face rule, and one maps branding entries to
 * TranslationsKeys.
 */
package com.daldario.cloud.ui.utils

import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.structure.configuration.StyleConfig

internal fun String.linkedArticleId(): String? {
    val uri: Uri = Uri.parse(this)
        .takeIf { it.scheme == "nanoreplinkid" } ?: return null
    val articleId = uri.authority
        ?.takeIf { TextUtils.isDigitsOnly(it) }
    if (articleId == null) {
        Log.w("BotChatUIHandler", "got linkedArticle but article id is invalid")
    }
    return articleId
}

/**
 * The result is empty unless this is a CssStyleConfig with a font URL. The rule uses fontFamily as
 * written, even when it is empty.
 */
fun StyleConfig.customFontStyle(): String = ((this as? CssStyleConfig)?.let { conf ->
    conf.fontUrl?.let {
        "@font-face {" +
                "font-family: \"${conf.fontFamily}\";" +
                "src: url('$it');" +
                "}"
    }
} ?: "")

/**
 * The branding entries whose keys name a [TranslationsKeys] constant, keyed by that constant;
 * other entries are left out.
 */
fun Map<String, String>.toTranslationKeyMap(): Map<TranslationsKeys, String> =
    mapNotNull { (key, value) -> TranslationsKeys.entries.firstOrNull { it.name == key }?.let { it to value } }.toMap()
