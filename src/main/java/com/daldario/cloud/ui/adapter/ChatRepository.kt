package com.daldario.cloud.ui.adapter

import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.findIndexedElement
import com.daldario.cloud.ui.structure.elements.findIndexedLastElement
import com.daldario.cloud.ui.utils.RecordList
import com.daldario.cloud.ui.utils.RecordListLiveData

/**
 * The chat's elements. Changes go through [repositoryAdapter], which applies them to
 * [liveChatData] (the list the chat view observes).
 */
@Deprecated("")
interface ChatRepository {

    val liveChatData: RecordListLiveData<ChatElement>

    var repositoryAdapter: ChatRepositoryAdapter

    /** Called when the user scrolls to the top and earlier elements should be loaded. */
    var loadPrecedingChatData: () -> Unit
        get() = {}
        set(value) {}

    /** The current elements (an empty list while none were set). */
    val chatData: RecordList<ChatElement>
        get() = liveChatData.value ?: RecordList()

    /**
     * Appends, because the index is the current size.
     */
    fun add(chatElement: ChatElement) = add(chatData.size, chatElement)

    fun add(index: Int, chatElement: ChatElement)

    fun addAll(elements: List<ChatElement>)

    fun addAll(index: Int, elements: List<ChatElement>)

    /** Removes the elements from the first one matching [predicate] to the end. */
    fun dropLastWhile(predicate: (element: ChatElement) -> Boolean) {
        // With no match nothing is removed. Everything after the first match goes, whether it
        // matches or not. Example: 5 elements with the first match at index 2 gives removeLast(3),
        // which drops indices 2 to 4.
        val from = chatData.findIndexedElement(predicate)?.first ?: return
        repositoryAdapter.removeLast(chatData.size - from)
    }

    /**
     * A null predicate gives null without searching.
     */
    fun find(predicate: ((ChatElement) -> Boolean)?): Pair<Int, ChatElement>? =
        predicate?.let { chatData.findIndexedElement(it) }

    fun findLast(predicate: ((ChatElement) -> Boolean)?): Pair<Int, ChatElement>? =
        predicate?.let { chatData.findIndexedLastElement(it) }

    fun getAt(index: Int): ChatElement? = chatData.getAt(index)

    /** The last element with this id, or null. */
    fun getElement(id: String): ChatElement? = chatData.findIndexedLastElement(id)?.second

    /** Replaces all elements. */
    fun refresh(elements: List<ChatElement>)

    fun remove(element: ChatElement)

    /**
     * Only the last element with this id is removed.
     */
    fun remove(id: String) {
        getElement(id)?.let { remove(it) }
    }

    fun remove(predicate: (ChatElement) -> Boolean) {
        // filter copies the matches into a new list first, so removing them does not alter the
        // list being iterated.
        removeAll(chatData.filter(predicate))
    }

    fun removeAll(elements: Collection<ChatElement>) {
        elements.forEach { remove(it) }
    }

    /** Removes the element at [index] when [predicate] is null or accepts it. */
    fun removeAt(index: Int, predicate: ((ChatElement) -> Boolean)? = null)

    fun set(index: Int, sElement: ChatElement?): Boolean

    /** Replaces the element with this id; false when there is none. */
    fun set(id: String, sElement: ChatElement?): Boolean =
        find { it.eId == id }?.let { (index, element) -> set(index, sElement ?: element) } ?: false

    /** Removes all elements. */
    fun clear() = refresh(emptyList())

    /** Empties the repository and drops its callbacks. */
    fun destruct() {
        loadPrecedingChatData = {}
        clear()
    }

    /**
     * Stands in until a real repository is set: changes are applied straight to its own live list.
     */
    class DummyRepository : ChatRepository {
        override val liveChatData = RecordListLiveData<ChatElement>()
        /**
         * This adapter applies changes to this repository's own liveChatData.
         */
        override var repositoryAdapter: ChatRepositoryAdapter = ChatRepositoryAdapter.DummyAdapter(liveChatData)
        override fun add(index: Int, chatElement: ChatElement) = repositoryAdapter.add(index, chatElement)
        override fun addAll(elements: List<ChatElement>) = repositoryAdapter.addAll(elements)
        override fun addAll(index: Int, elements: List<ChatElement>) = repositoryAdapter.addAll(index, elements)
        override fun getAt(index: Int): ChatElement? = chatData.getAt(index)
        override fun refresh(elements: List<ChatElement>) = repositoryAdapter.refresh(elements)
        override fun remove(element: ChatElement) = repositoryAdapter.remove(element)
        override fun removeAt(index: Int, predicate: ((ChatElement) -> Boolean)?) {
            // Nothing is removed when getAt gives no element, or when the predicate rejects the
            // element.
            getAt(index)?.takeIf { predicate?.invoke(it) != false }?.let { repositoryAdapter.removeAt(index) }
        }
        override fun set(index: Int, sElement: ChatElement?): Boolean = repositoryAdapter.set(index, sElement)
    }
}
