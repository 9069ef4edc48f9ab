package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.QuickReplyOption
import com.daldario.cloud.core.model.StatementScope

/**
 * The class represents quick reply option used to reply by user.
 *
 * @property quickReplyOption quick reply option.
 */
class QuickReplyOutgoingStatement(
    val quickReplyOption: QuickReplyOption,
    scope: StatementScope,
    producedBy: String? = null,
) : OutgoingStatement(quickReplyOption.text, scope, producedBy)
