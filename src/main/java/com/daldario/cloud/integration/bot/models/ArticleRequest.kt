/*
 * Adds the article ID as an articleId query parameter to the base statement request URI.
 */
package com.daldario.cloud.integration.bot.models

import android.net.Uri

class ArticleRequest(val articleId: String) : StatementRequest() {
    override fun buildUri(): Uri.Builder {
        return super.buildUri().appendQueryParameter("articleId", articleId)
    }
}
