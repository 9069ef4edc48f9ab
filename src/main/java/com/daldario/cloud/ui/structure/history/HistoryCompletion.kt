/*
 * Completion that delivers a list of chat elements; Default is a body-less implementation that
 * uses whatever Completion itself provides.
 */
package com.daldario.cloud.ui.structure.history

import com.daldario.cloud.core.utils.Completion
import com.daldario.cloud.ui.structure.elements.ChatElement

internal interface HistoryCompletion : Completion<List<ChatElement>> {
    class Default : HistoryCompletion
}
