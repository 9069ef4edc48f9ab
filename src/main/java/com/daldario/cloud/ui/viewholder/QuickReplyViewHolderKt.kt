/*
 * Converts between the core QuickReplyOption model and the bot integration's QuickOption, copying
 * text, reply type and payload in each direction.
 */
@file:JvmName("QuickReplyViewHolderKt")

package com.daldario.cloud.ui.viewholder

import com.daldario.cloud.core.model.QuickReplyOption
import com.daldario.cloud.integration.bot.models.QuickOption

@Deprecated("")
internal fun List<QuickReplyOption>.toQuickOptions() = mutableListOf<QuickOption>().apply {
    this@toQuickOptions.forEach { reply ->
        QuickOption(reply.text, "13", null).apply {
            this.quickReplyType = reply.type
            this.payload = reply.payload
        }.let {
            add(it)
        }
    }
}

@Deprecated("")
internal fun QuickOption.toQuickReplyOption() =
    QuickReplyOption(this.text, this.payload ?: "", this.quickReplyType)
