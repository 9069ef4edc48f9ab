/*
 * Holds chat elements in a RecordListLiveData and routes every change through repositoryAdapter,
 * while reads such as find, getAt and count go to the chatData snapshot of that same live data.
 * Assigning an adapter hands it this repository's live data, so adapter writes and repository
 * reads share one list. Additions pass through addPredicate first, and add without an index keeps
 * sticky elements at the tail. Index-based operations check the range against the current snapshot
 * before delegating.
 */
package com.daldario.cloud.ui.adapter

import android.util.Log
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.StickyElement
import com.daldario.cloud.ui.structure.elements.findIndexedElement
import com.daldario.cloud.ui.structure.elements.findIndexedLastElement
import com.daldario.cloud.ui.utils.RecordList
import com.daldario.cloud.ui.utils.RecordListLiveData

@Deprecated("")
class ChatElementRepository : ChatRepository {
    private val logTag = ChatElementRepository::class.java.simpleName

    override val liveChatData = RecordListLiveData<ChatElement>(logTag)

    override var repositoryAdapter: ChatRepositoryAdapter = ChatRepositoryAdapter.DummyAdapter(liveChatData)
        set(value) {
            field = value
            // Rebinding here makes a newly assigned adapter write into the list this repository
            // reads, not into its own.
            value.liveChatData = liveChatData
        }

    override var loadPrecedingChatData: () -> Unit = {}
    /**
     * Removable elements always pass, while any other element is rejected when one with the same
     * eId is already present.
     */
    var addPredicate: (ChatElement) -> Boolean = { it.isRemovable || !chatData.any { element -> element.eId == it.eId } }

    override val chatData: RecordList<ChatElement>
        get() = liveChatData.value ?: RecordList()
    override fun add(chatElement: ChatElement) {
        if (!addPredicate(chatElement)) return
        // Non-sticky elements are inserted before the trailing sticky elements
        val index: Int = if (chatElement is StickyElement) chatData.size else chatData.dropLastWhile { it is StickyElement }.size
        // With data [a, s1, s2], where the s elements are sticky, a non-sticky element gets index
        // 1 and a sticky one gets index 3.
        repositoryAdapter.add(index, chatElement)
    }

    override fun addAll(elements: List<ChatElement>) {
        repositoryAdapter.addAll(elements.filter(addPredicate))
    }
    fun count(): Int = chatData.size

    override fun dropLastWhile(predicate: (element: ChatElement) -> Boolean) {
        val chatDataSize = chatData.size
        // Counts from the first match to the end, not only a trailing run: with size 5 and the
        // first match at 2, 3 are removed; with no match, 0.
        val itemsToRemove = chatDataSize - (chatData.findIndexedElement { predicate(it) } ?.first ?: chatData.size)
        repositoryAdapter.removeLast(itemsToRemove)
    }
    override fun find(predicate: ((ChatElement) -> Boolean)?): Pair<Int, ChatElement>? {
        // A null predicate returns null without searching.
        return predicate?.let { chatData.findIndexedElement(predicate) }
    }

    override fun findLast(predicate: ((ChatElement) -> Boolean)?): Pair<Int, ChatElement>? {
        return predicate?.let { chatData.findIndexedLastElement(predicate) }
    }

    override fun getAt(index: Int): ChatElement? = chatData.getAt(index)

    override fun refresh(elements: List<ChatElement>) {
        repositoryAdapter.refresh(elements)
    }

    override fun remove(element: ChatElement) {
        repositoryAdapter.remove(element)
    }
    override fun remove(id: String) {
        // Nothing is removed when findIndexedLastElement finds no element for this id.
        chatData.findIndexedLastElement(id)?.run {
            repositoryAdapter.removeAt(first)
        }
    }

    override fun remove(predicate: (ChatElement) -> Boolean) {
        // Matches are collected from the snapshot first, then handed to removeAll in a single
        // call.
        repositoryAdapter.removeAll(chatData.filter(predicate))
    }

    @Synchronized
    override fun removeAt(index: Int, predicate: ((ChatElement) -> Boolean)?) {
        // An out-of-range index is ignored; a null predicate removes unconditionally, otherwise
        // only when it returns true.
        if (index in chatData.indices) {
            getAt(index)?.let { chatElement ->
                if (predicate?.invoke(chatElement) != false) {
                    repositoryAdapter.removeAt(index)
                }
            }
        }
    }

    override fun addAll(index: Int, elements: List<ChatElement>) {
        repositoryAdapter.addAll(index, elements.filter(addPredicate))
    }

    override fun set(index: Int, sElement: ChatElement?): Boolean {
        return if (index in chatData.indices) {
            repositoryAdapter.set(index, sElement)
            // Returns true for any in-range index without consulting the adapter's own result.
            true
        } else {
            false
        }
    }

    override fun set(id: String, sElement: ChatElement?): Boolean {
        // The first element with this eId is targeted; when sElement is null, the found element is
        // written back at its own index.
        return find {
            it.eId == id
        }?.let {
            (sElement ?: it.second)?.let { element ->
                Log.e("ChatFragment", "updateElement: element was found, activating set()")
                set(it.first, element)
            }
            true
        } ?: run {
            Log.e("ChatFragment", "updateElement: element was not found")
            false
        }
    }

    override fun add(index: Int, chatElement: ChatElement) {
        if (!addPredicate(chatElement)) return
        // An out-of-range index, negative or not, appends at the end, and sticky ordering is not
        // applied here.
        val indexFinal = if (index in chatData.indices) index else chatData.size
        repositoryAdapter.add(indexFinal, chatElement)
    }
}
