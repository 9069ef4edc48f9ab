/*
 * Removable system element that also carries the StickyElement marker. It adds no behaviour, only
 * a constructor that copies fields from an existing statement.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil

/**
 * The secondary constructor copies text, scope and timestamp into a new RemovableSystemStatement;
 * the given ChatStatement itself is not kept.
 */
@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
class StickySystemElement(removalNotifications: ArrayList<String>, content:String, scope: StatementScope, timestamp:Long = SystemUtil.generateTimestamp())
    :RemovableSystemElement(removalNotifications, content, scope, timestamp), StickyElement {
    /**
     * Built from a statement's text, scope and time.
     */
    constructor(removalNotifications: ArrayList<String>, statement: ChatStatement) :
            this(removalNotifications, statement.text, statement.scope, statement.timestamp)
}
