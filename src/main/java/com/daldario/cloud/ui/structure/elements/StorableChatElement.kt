/*
 * Describes what a chat element exposes for storage. Text, status and isStorageReady default to
 * empty, -1 and true.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.StatementScope

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface StorableChatElement {
    val text: String
    get() = ""

    val timestamp: Long
    val type: Int
    val status: Int get() = -1
    val id: String

    val scope: StatementScope
    val isStorageReady: Boolean get() = true
}
