/*
 * Immutable quick reply option: display text, payload and type strings.
 */
package com.daldario.cloud.core.model

data class QuickReplyOption(
    val text: String,
    val payload: String,
    val type: String
)
