/*
 * Builds bot tracking base parameters from a BotAccount, copying its base URI, HTTP headers,
 * knowledge base and account name.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.core.model.BaseTrackParams
import com.daldario.cloud.core.model.BotBaseTrackParams
import com.daldario.cloud.integration.bot.BotAccount

fun BotAccount.getBaseTrackParams(): BaseTrackParams {
    return BotBaseTrackParams().apply {
        // The labeled this calls the account's getBaseUri rather than a member of the params
        // object that apply uses as its receiver.
        baseUri = this@getBaseTrackParams.getBaseUri()
        headers = httpHeaders
        kbName = knowledgeBase
        accountName = account
    }
}
