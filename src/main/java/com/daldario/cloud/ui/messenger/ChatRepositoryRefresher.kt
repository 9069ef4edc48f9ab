/*
 * Holds one list of elements and hands it to refresh on whichever repository it is given; every
 * call reuses that same stored list.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.adapter.ChatRepository
import com.daldario.cloud.ui.structure.elements.ChatElement

internal class ChatRepositoryRefresher(private val statements: List<ChatElement>): (ChatRepository) -> Unit {
    override fun invoke(repository: ChatRepository) {
        repository.refresh(statements)
    }

}
