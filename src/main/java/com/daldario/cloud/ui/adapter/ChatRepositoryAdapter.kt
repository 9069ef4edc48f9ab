/*
 * Lets a ChatRepository implementation own a writable liveChatData that ChatElementRepository
 * replaces when the adapter is assigned. DummyAdapter applies each operation straight to that live
 * data.
 */
package com.daldario.cloud.ui.adapter

import com.daldario.cloud.core.utils.lazyM
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.utils.RecordList
import com.daldario.cloud.ui.utils.RecordListLiveData

@Deprecated("")
interface ChatRepositoryAdapter : ChatRepository {
    override var liveChatData: RecordListLiveData<ChatElement>

    /**
     * Empty default, so adapters that don't override it ignore the removals requested by
     * dropLastWhile.
     */
    fun removeLast(count: Int) {/* default implementation / stub */
    }

    class DummyAdapter(override var liveChatData: RecordListLiveData<ChatElement> = RecordListLiveData<ChatElement>()) : ChatRepositoryAdapter {
        /**
         * Resolves to this instance through lazyM, so the dummy is its own adapter.
         */
        override var repositoryAdapter: ChatRepositoryAdapter by lazyM { this }
        override fun add(index: Int, chatElement: ChatElement) {
            liveChatData.add(index, chatElement)
        }

        override fun addAll(elements: List<ChatElement>) {
            liveChatData.addAll(elements)
        }

        override fun getAt(index: Int): ChatElement? = liveChatData.value?.getAt(index)

        override fun refresh(elements: List<ChatElement>) {
            // Replaces the whole value with a new RecordList instead of mutating the existing one.
            liveChatData.value = RecordList(elements)
        }

        override fun remove(element: ChatElement) {
            liveChatData.remove(element)
        }

        override fun removeAll(elements: Collection<ChatElement>) {
            liveChatData.removeAll(elements)
        }

        override fun removeAt(index: Int, predicate: ((ChatElement) -> Boolean)?) {
            // The predicate is ignored here; ChatElementRepository checks it before calling.
            liveChatData.removeAt(index)
        }

        override fun removeLast(count: Int) {
            liveChatData.removeLast(count)
        }

        override fun set(index: Int, sElement: ChatElement?): Boolean {
            // A null element leaves the list unchanged and returns false.
            return sElement?.let {
                liveChatData.set(index, it)
                true
            } ?: false
        }

        override fun addAll(index: Int, elements: List<ChatElement>) {
            liveChatData.addAll(index, elements)
        }
    }
}
