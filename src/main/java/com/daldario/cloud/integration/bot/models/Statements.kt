package com.daldario.cloud.integration.bot.models

/**
 * The article id for a response that has no article. It matches the default of
 * StatementResponse.articleId.
 */
const val BlankArticleId = "0"

/**
 * True for a missing article id: null, blank or [BlankArticleId].
 */
fun String?.isBlankId(): Boolean = isNullOrBlank() || this == BlankArticleId

const val MissingProperty = "MISSING"
