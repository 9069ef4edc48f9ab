/*
 * Adapts a StatementResponse to the Article interface and adds an optional channels list.
 */
package com.daldario.cloud.ui.fragments

import com.daldario.cloud.integration.bot.models.ChannelsList
import com.daldario.cloud.integration.bot.models.StatementResponse

internal class ChanneledResponse(
    private val articleResponse: StatementResponse,
    private var channelsList: ChannelsList? = null
) : Article {
    /**
     * Prefers the meta's transformed title, falls back to the raw statement, and is null only when
     * both are null.
     */
    override val title: String?
        get() = articleResponse.articleMeta?.transformedTitle ?: articleResponse.statement

    override val body: String?
        get() = articleResponse.text

    override val channels: ChannelsList?
        get() = channelsList
}
