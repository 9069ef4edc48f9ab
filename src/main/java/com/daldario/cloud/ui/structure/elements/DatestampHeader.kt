/*
 * Header element with type 0, built around a timestamp, with empty content and UnknownScope by
 * default.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.StatementScope

@Deprecated("")
internal class DatestampHeader(timestamp: Long, content: String = "", scope: StatementScope = StatementScope.UnknownScope) : ChatElement(type = 0, content = content, scope = scope, timestamp = timestamp) {

    /**
     * Always false, so this header reports itself as not removable.
     */
    override val isRemovable: Boolean
        get() = false
}
