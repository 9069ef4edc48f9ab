/*
 * Holds a history loader, a callback and a list of elements; clear drops the loader and the
 * callback and empties the list.
 */
package com.daldario.cloud.ui.structure.history

import com.daldario.cloud.ui.structure.elements.ChatElement

class ChatHistoryHandler(
    private var historyLoader: HistoryLoader?
) {

    private var callback: HistoryCallback? = null
    private val hList = mutableListOf<ChatElement>()
    var firstLoadAmount: Int? = null


    /**
     * firstLoadAmount is not reset here.
     */
    fun clear() {
        historyLoader = null
        hList.clear()
        callback = null
    }
}
