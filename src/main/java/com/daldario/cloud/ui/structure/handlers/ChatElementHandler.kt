/*
 * Default hooks for placing chat elements. injectElement hands the element back unless intercept
 * claims it, and runs preInject before returning it. The ChatStatement overloads convert the
 * statement to an element, then reuse the element overloads. Storage and update hooks do nothing
 * unless overridden.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement

@Deprecated("To be removed in the future")
interface ChatElementHandler {

    /**
     * Null means intercept consumed the element; otherwise the caller receives it after preInject
     * has run.
     */
    fun injectElement(element: ChatElement, preInject: (() -> Unit)? = null): ChatElement? {
        return if (!intercept(element)) {
            preInject?.invoke()
            element
        } else {
            null
        }
    }

    fun injectElement(statement: ChatStatement, preInject: (() -> Unit)? = null): ChatElement? =
        injectElement(with(ChatElement) { statement.toElement() }, preInject)

    fun intercept(element: ChatElement) = false

    fun storeElement(element: ChatElement) {
        // Nothing
    }

    fun updateStatus(chatElement: ContentChatElement, status: Int) {
        // Nothing
    }

    /**
     * Only outgoing statements that convert to a non-null element reach the element overload; null
     * or other statements are ignored.
     */
    fun updateStatus(statement: ChatStatement?, status: Int) {
        (statement as? OutgoingStatement)?.let { outgoingStatement ->
            with(ChatElement) { outgoingStatement.toElement() }?.let {
                updateStatus(it, status)
            }
        }
    }

    fun updateElement(id: String, chatElement: ChatElement? = null) {
        // Nothing
    }

    fun updateWithStatement(id: String, chatStatement: ChatStatement) {
        // Nothing
    }
}
