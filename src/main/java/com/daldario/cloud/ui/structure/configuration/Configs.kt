/*
 * Returns the feedback settings of a BotChatSettings, or a new default FeedbackFtr when the
 * settings are another type or carry none.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.integration.bot.BotChatSettings
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.FeedbackFtr

fun ChatSettings.feedback() = (this as? BotChatSettings)?.feedback ?: FeedbackFtr()
