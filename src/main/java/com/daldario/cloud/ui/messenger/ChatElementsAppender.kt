/*
 * Appends each batch of chat elements to one fixed repository through addAll, so the append step
 * can be passed around as a function.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.adapter.ChatRepository
import com.daldario.cloud.ui.structure.elements.ChatElement

internal class ChatElementsAppender(private val repository: ChatRepository): (List<ChatElement>) -> Unit {
    override fun invoke(elements: List<ChatElement>) {
        repository.addAll(elements)
    }

}
