/*
 * Constants holding the key names for request fields such as the account, article id, feedback
 * type, reason and text, and the previous event id.
 */
@file:JvmName("RequestsKt")

package com.daldario.cloud.integration.bot.models

const val Account = "account"
const val KB = "kb"
const val ArticleId = "articleId"
const val FeedbackType = "feedbackType"
const val FeedbackReason = "feedbackReason"
const val FeedbackText = "feedbackText"
const val PrevEventId = "prevEventId"
const val Text = "text"
