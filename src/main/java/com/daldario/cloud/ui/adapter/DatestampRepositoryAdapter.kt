/*
 * Keeps a chat list in liveChatData with a day header (an element of type 0) ahead of each day's
 * run of elements. Every public mutator goes through record, which applies the change to a
 * RecordList built from the current value and then passes that list to onChanged. onChanged reads
 * the list's last action record and replays that put, clear, remove or update onto liveChatData
 * through addElements, removeElements or updateElement. Those steps locate headers with
 * findHeader, which accepts the nearest header at or before an index only when it is on the same
 * day. They insert or drop headers as elements arrive or leave.
 */
package com.daldario.cloud.ui.adapter

import android.util.Log
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.getDayStart
import com.daldario.cloud.core.utils.isSameDay
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.DatestampHeader
import com.daldario.cloud.ui.structure.elements.findIndexedLastElement
import com.daldario.cloud.ui.utils.ActionRecord
import com.daldario.cloud.ui.utils.RangeAction
import com.daldario.cloud.ui.utils.RecordList
import com.daldario.cloud.ui.utils.RecordListLiveData

/**
 * Class for encapsulation of repository adapter
 */
@Deprecated("To be deleted")
class DatestampRepositoryAdapter(
    var formatDatestamp: (datestamp: Long) -> String = { it.toString() },
    override var liveChatData: RecordListLiveData<ChatElement> = RecordListLiveData("DatestampRepoAdapter")
) : ChatRepositoryAdapter {

    // Falls back to an empty RecordList when the live value is null, so reads here see an empty
    // chat rather than null.
    private val adaptedChat: RecordList<ChatElement> get() = liveChatData.value ?: RecordList()

    override var repositoryAdapter: ChatRepositoryAdapter = this

    // Inserts a chunk at index after giving it headers and returns the chunk size including added
    // headers, or 0 for a null or empty chunk. Example: with [H(d1), a, b, c] and chunk [H(d2), x]
    // at 3, the nearest header is at 0, more than one place back, so H(d1) is appended to the
    // chunk and the chat becomes [H(d1), a, b, H(d2), x, H(d1), c], keeping c under its own day.
    private fun addElements(index: Int, elements: MutableList<ChatElement>?): Int {
        var updIndex = index
        if (elements.isNullOrEmpty()) return 0

        // processing sequences like, h1,e1,e2,...eN,h2,e1,e2...eN
        addHeaders(elements, updIndex)

        // On an empty chat or at its end no header adjustment is needed, and the chunk is appended
        // as is.
        if (adaptedChat.isNotEmpty() && (updIndex != adaptedChat.size)) {
            val header = adaptedChat[updIndex]
            var correctedHeaderIndex = 0
            if (header.isHeader()) {
                correctedHeaderIndex = updIndex

            } else {
                correctedHeaderIndex = findHeader(updIndex, datestamp(header)) ?: 0 // todo: default value can occur as inconsistency in data chunks
            }
            val chunkHeader = if (elements[0].isHeader()) elements[0] else null

            when {
                updIndex == 0 -> {
                    if (chunkHeader == null) {
                        // A headerless chunk at position 0 is put after the element already there.
                        updIndex++ // do not add chunk header to the '0' position
                    }
                }
                (updIndex in 1 until adaptedChat.size) -> {
                    if (chunkHeader != null) {
                        if (updIndex - correctedHeaderIndex == 1) {
                            // When index sits right after its header, the chunk and its own header
                            // go in before that header instead.
                            updIndex--
                        } else if (updIndex - correctedHeaderIndex > 1) {
                            elements.add(createHeader(datestamp(header), header.scope)) // header has delegate with an actual scope
                        }
                    }
                }
            }

            liveChatData.addAll(updIndex, elements)
            return elements.size
        }

        liveChatData.addAll(updIndex, elements)
        return elements.size
    }

    // Walks the chunk and, for each day not already headed in the chunk, added earlier in this
    // loop, or found in the chat at the matching position, inserts a header right before that
    // day's first element, using the first element's scope. After an insert the loop meets the
    // same element again at i+1, where addedHeaders now covers it.
    private fun addHeaders(elements: MutableList<ChatElement>, index: Int) {
        // Keys here are the header elements' raw timestamps, while the lookups below use day
        // starts.
        val existingHeaders = elements.mapIndexed { i, element -> if (element.isHeader()) element.timestamp to i else null }.filterNotNull().toMap().toMutableMap()
        val addedHeaders: MutableMap<Long, Int> = mutableMapOf()
        val fallbackScope = elements[0].scope
        var i = -1
        while (++i < elements.size) {
            val element = if (elements[i].isHeader()) null else elements[i]
            element ?: continue

            val date = datestamp(element)
            if (findHeader(addedHeaders, date) != null || findHeader(existingHeaders, date) != null) continue

            findHeader(i + index, date)?.let {
                existingHeaders[date] = it
            } ?: run {
                elements.add(i, createHeader(date, fallbackScope))
                // Stores the chat position the new header will take, which is the chunk offset
                // plus index.
                addedHeaders[date] = i + index
            }
        }
    }

    private fun createHeader(timestamp: Long, scope: StatementScope) = DatestampHeader(timestamp, formatDatestamp(timestamp), scope)


    private fun findHeader(headers: MutableMap<Long, Int>, date: Long): Int? = headers[date]

    // Looks only at elements 0..index inclusive and returns the last header among them. Returns
    // null for an empty chat or a negative index.
    private fun findNearestHeader(index: Int): Int? = subListOrNull(adaptedChat, 0, minOf(adaptedChat.size, index + 1))?.let { list ->
        list.findIndexedLastElement { it.isHeader() }?.first
    }

    // header elements are marked by element type 0
    private fun ChatElement.isHeader(): Boolean = type == 0

    // Replays the list's last action onto liveChatData. A list with no record, and any action name
    // not matched below, changes nothing.
    private fun onChanged(dataList: RecordList<ChatElement>?) {
        dataList ?: return
        val actionRecord: ActionRecord<IntRange> = dataList.lastActionRecord ?: RangeAction("noChange", -1)
        var start = actionRecord.value.first
        val finish = actionRecord.value.last
        actionRecord.toString()

        when (actionRecord.action) {
            "put" -> addElements(start, dataList.subList(start, finish + 1).toMutableList())
            "clear" -> liveChatData.clear()
            "remove" -> if (start == -1) { // handle complete replacement in a single element remove
                liveChatData.clear()
                addElements(0 , dataList) //todo: remove this hack
            } else {
                removeElements(start, finish)
            }
            "update" -> for (element in dataList.subList(start, finish + 1)) {
                updateElement(start, element)
                start++
            }
        }
    }

    // Runs block on a RecordList built from the current value, then hands that list to onChanged
    // and returns the block's result.
    private fun <T> record(block: ((RecordList<ChatElement>) -> T)): T = RecordList(liveChatData.value).let { list ->
        block(list).also {
            onChanged(list)
        }
    }

    // Removes start..finish from the chat, also removing a header left with no elements and a
    // header that would repeat a day. Example: removing 1..3 from [H(d1), a, H(d2), b, c] also
    // takes start header 0. removeRange(0, 2) drops H(d1) and a, then finish becomes 1 and start
    // becomes 1, so the last call drops b, leaving [H(d2), c].
    private fun removeElements(start: Int, finish: Int) {
        val list = liveChatData.value ?: return
        var finishData = finish
        // Header of the element after the range, kept only if it is on that element's day; null at
        // the chat's end.
        val adjacentHeader = if (finish + 1 < list.size) findHeader(finish + 1, datestamp(list[finish + 1])) else null
        val startHeader = findHeader(start, datestamp(list[start]))

        // A single-element removal aimed at a header is refused.
        if (startHeader != null && start == startHeader && finish == start) {
            Log.w(datestampTag,"Remove operation can't be activated on a header element")
            return
        }

        // When the headers before and after the range carry the same timestamp, extends the range
        // by one so the later duplicate goes too.
        val finishAdjacentHeaderPositions: (begin: Int, end: Int) -> Pair<Int, Int> = { begin, end ->
            var beg = begin
            var en = end
            if (beg > 1) {
                val index = beg - 1
                val prevAdjacentHeader = findHeader(index, datestamp(list[index]))
                if (prevAdjacentHeader != adjacentHeader && adjacentHeader != null) {
                    prevAdjacentHeader?.takeIf { list[it].timestamp == list[adjacentHeader].timestamp }?.let {
                        en = finishData + 1
                    }
                }
            }
            Pair(beg, en)
        }

        var startData = start
        if (startHeader != null && startHeader == startData - 1) {
            // The start header is removed with the range only if the elements after the range
            // belong to another header.
            if (startHeader != adjacentHeader) startData--
        }
        // Handle A1, B1, B2, Header(B3), B4
        if (adjacentHeader != null) {
            if (start <= adjacentHeader && adjacentHeader <= finish) {
                liveChatData.removeRange(startData, adjacentHeader)
                finishData -= adjacentHeader - startData
                startData++
            } else {
                finishAdjacentHeaderPositions(startData, finishData).let { (start, finish) ->
                    startData = start
                    finishData = finish
                }
            }
        }
        liveChatData.removeRange(startData, finishData + 1)
    }

    private fun subListOrNull(list: RecordList<ChatElement>, begin: Int, finish: Int): List<ChatElement>? {
        return if (begin in 0..list.size && finish in 0..list.size && finish > begin) list.subList(begin, finish) else null
    }

    // A day change goes through removeAt and add, so the record cycle redoes the headers.
    // Otherwise the element is set in place.
    private fun updateElement(index: Int, element: ChatElement) {
        val existingElement = adaptedChat[index]
        if (datestamp(existingElement) != datestamp(element)) {
            removeAt(index)
            add(index, element)
        } else {
            liveChatData.set(index, element)
        }
    }

    // Clears first, so the new elements arrive as one put onto an empty chat.
    override fun refresh(elements: List<ChatElement>) {
        liveChatData.clear()
        if (elements.isNotEmpty()) {
            addAll(elements)
        }
    }

    override fun add(index: Int, chatElement: ChatElement) =
        record {
            it.add(index, chatElement)
        }

    override fun addAll(elements: List<ChatElement>) {
        record {
            it.addAll(elements)
        }
    }

    override fun addAll(index: Int, elements: List<ChatElement>) {
        record {
            it.addAll(index, elements)
        }
    }

    override fun remove(element: ChatElement) {
        record {
            it.remove(element)
        }
    }

    override fun removeAll(elements: Collection<ChatElement>) {
        record {
            it.removeAll(elements)
        }
    }

    override fun removeAt(index: Int, predicate: ((ChatElement) -> Boolean)?) {
        record {
            it.removeAt(index)
        }
    }

    override fun removeLast(count: Int) =
        record {
            it.dropLast(count)
        }

    // Returns false and sets nothing when sElement is null.
    override fun set(index: Int, sElement: ChatElement?): Boolean =
        record {
            if (sElement != null) {
                it.set(index, sElement)
                true
            } else {
                false
            }
        }


    // Day start of the element's timestamp; elements with equal datestamps share a header.
    fun datestamp(sElement: ChatElement): Long = getDayStart(sElement.timestamp)

    private val datestampTag = "DatestampRepoAdapter"

    // Returns the nearest header at or before index only when it is on the same day as datestamp,
    // else null.
    private fun findHeader(index: Int, datestamp: Long): Int? {
        return findNearestHeader(index)?.let {
            if (isSameDay(datestamp, adaptedChat[it].timestamp))
                it
            else
                null
        }
    }


}
