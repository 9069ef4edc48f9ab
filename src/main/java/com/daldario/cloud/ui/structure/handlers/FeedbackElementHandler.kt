/*
 * Extends ChatElementHandler with removeElements, whose default implementation ignores the
 * predicate and does nothing.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.ui.structure.elements.ChatElement

internal interface FeedbackElementHandler : ChatElementHandler{

    fun removeElements(predicate: (ChatElement) -> Boolean) { }

}
