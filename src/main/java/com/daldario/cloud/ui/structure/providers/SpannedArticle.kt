package com.daldario.cloud.ui.structure.providers

import android.text.SpannableStringBuilder

/**
 * Formatted text of an autocomplete suggestion, carrying the id of the article it leads to.
 */
class SpannedArticle(val articleId: String) : SpannableStringBuilder()
