/*
 * Incoming chat element of fixed type 13 that keeps only the statement's scope plus its list of
 * quick-reply options.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.QuickReplyOption

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
class QuickReplyChatElement(statement: ChatStatement, val quickReplies: List<QuickReplyOption>)
    :IncomingChatElement(13, statement.scope) {
}
