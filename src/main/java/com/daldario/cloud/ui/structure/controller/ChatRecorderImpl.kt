/*
 * Records chat elements into an ElementStorage while active. start and stop toggle the flag that
 * gates onReceive, onUpdate and onRemove, and clear or release empty the storage. fetch and
 * onFetch read everything back through getRange, ordered by timestamp.
 */
package com.daldario.cloud.ui.structure.controller

import android.util.Log
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.ui.structure.elements.StorableChatElement
import com.daldario.cloud.ui.structure.history.HistoryCallback

@Deprecated("")
class ChatRecorderImpl : ChatRecorder {

    /**
     * While false, incoming elements are dropped, not queued.
     */
    var active = false
    var elementStorage: ElementStorage<String, StorableChatElement>? = null

    override fun release() {

        stop()
        clear()
    }

    override fun start(scope: StatementScope) {

        active = true
    }

    override fun stop() {

        active = false
    }

    override fun clear(){

        elementStorage?.clear()
    }

    override fun onReceive(items: List<StorableChatElement>) {
        if (active) {
            // Elements are keyed by id, so a later item with the same id in one batch replaces the
            // earlier one.
            elementStorage?.store(items.associateBy {
                it.id
            })
        }
    }

    override fun <PARSER> fetch(parser: StorableElementParser<PARSER>, callback: (PARSER) -> Unit) {

        elementStorage?.apply {
            callback(parser.parse(getRange().sortedBy { it.timestamp }))
        }
    }

    override fun onUpdate(id: String, item: StorableChatElement) {
        if (active) {
            elementStorage?.update(id, item)
        }
    }

    override fun onRemove(id: String) {
        if (active) {
            elementStorage?.remove(id)
        }
    }

    override fun onFetch(
        from: Int,
        direction: Int,
        callback: HistoryCallback?
    ) {
        Log.e("ChatRecorder", "ChatRecorderImpl: onFetch() - Why am i getting this")
        // Without storage the callback gets an empty list. Otherwise the full range is sorted,
        // newest first only when direction is -1, and from is clamped to the size, so a start past
        // the end yields an empty list.
        callback?.onReady(from, direction, elementStorage?.getRange()?.run {
            // direction -1 means newest first
            val sorted = if (direction == -1)
                sortedByDescending {
                    it.timestamp
                }
            else
                sortedBy {
                    it.timestamp
                }
            // The end index is exclusive, so every element from the start index to the end is returned;
            // for 5 elements and from 1, indices 1 to 4 are returned.
            sorted.subList(minOf(from, sorted.size), sorted.size)
        } ?: listOf<StorableChatElement>())
    }
}
