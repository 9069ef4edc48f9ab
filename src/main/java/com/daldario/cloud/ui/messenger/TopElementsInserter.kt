/*
 * Inserts its stored element list at index 0 of whichever repository it is given, placing the
 * batch before the existing entries.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.adapter.ChatRepository
import com.daldario.cloud.ui.structure.elements.ChatElement

internal class TopElementsInserter(private val statements: List<ChatElement>): (ChatRepository) -> Unit {
    override fun invoke(repository: ChatRepository) {
        repository.addAll(0, statements)
    }
}
