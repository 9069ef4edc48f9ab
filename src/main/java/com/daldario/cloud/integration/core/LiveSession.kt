/*
 * Extension members map live-chat values onto SessionInfo: chat id and skip flag through
 * configurations, language and department through extra data, and visitor id through the id
 * string.
 */
@file:JvmName("LiveSession")

package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.getAs

internal fun SessionInfo.setChatId(value: Long) = addConfigurations("chatId" to value)

/**
 * A null or empty id reads as 0.
 */
internal var SessionInfo.visitorId: Long
    get() = id?.ifEmpty { null }?.let { id!!.toLong() } ?: 0L
    set(value) { id = value.toString() }

internal val SessionInfo.skipPrechat: Boolean get() = getConfiguration("skipPrechat")?: false

internal val SessionInfo.language: String?
    get() = getExtraData("language") as String?

internal val SessionInfo.department: Long?
    get() = getAs(getExtraData("department"))?: 0L
