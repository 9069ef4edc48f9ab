/*
 * Extends ArrayList so that each mutation stores a RangeAction in lastActionRecord naming the
 * change and the affected indices, or null when a call changed nothing. Single-element additions
 * pass through insertionPredicate and reject nulls. RecordListLiveData reads the record when it
 * publishes the list.
 */
package com.daldario.cloud.ui.utils

import java.util.ArrayList

@Deprecated("Candidate for deprecation in future release")
open class RecordList<T>(): ArrayList<T>(), RecordDataStorage<IntRange> {

    /**
     * Bulk additions go straight to ArrayList.addAll, so neither the predicate nor the null check
     * filters them.
     */
    constructor(items: Collection<T>?): this() {
        items?.let { addAll(it) }
    }

    /**
     * Preventer helps in double-checking what we're adding to the list.
     * If provided then we can always block element from being added
     * by returning false from this block of code.
     */
    var insertionPredicate: ((T) -> Boolean)? = null
    override var lastActionRecord: ActionRecord<IntRange>? = null

    override val size: Int
        get() = super.size

    fun getAt(index: Int) = if (index in indices) get(index) else null

    /**
     * Passes when no predicate is set or it returns true; appending to a list of three records put
     * at 3..3.
     */
    override fun add(element: T): Boolean {
        // null elements are never added
        if (insertionPredicate?.invoke(element) != false && element != null) {
            return super.add(element).also {
                if (it) lastActionRecord = RangeAction(RecordDataStorage.PutChange, size - 1)
            }
        }
        lastActionRecord = null
        return false
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return addAll(size, elements)
    }

    /**
     * ArrayList throws for an index outside 0..size before any record is written.
     */
    override fun add(index: Int, element: T) {
        if (insertionPredicate?.invoke(element) != false && element != null) {
            val formerSize = size
            super.add(index, element)
            if (size > formerSize) {
                lastActionRecord = RangeAction(RecordDataStorage.PutChange, index)
            }
        } else lastActionRecord = null

    }

    /**
     * Inserting three elements at index 2 records put over 2..4; an empty collection returns false
     * and clears the record.
     */
    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return super.addAll(index, elements).also {
            lastActionRecord = when (it) {
                true -> RangeAction(RecordDataStorage.PutChange to (index until (index + elements.size)))
                false -> null
            }
        }
    }

    /**
     * Records clear with the range -1..-1, not the indices that were removed.
     */
    override fun clear() {
        lastActionRecord = RangeAction(RecordDataStorage.ClearChange, -1)
        super.clear()
    }

    /**
     * Clamps count into 0..size: with five elements, 7 records 0..4 and 2 records 3..4; a clamped
     * zero removes nothing and clears the record.
     */
    fun dropLast(count: Int) {
        val validCount = when {
            count > size -> size
            count < 0 -> 0
            else -> count
        }
        if (validCount == 0) {
            lastActionRecord = null
            return
        }
        val fromIndex = size - validCount
        val toIndex = size
        lastActionRecord = RangeAction(RecordDataStorage.RemoveChange to (fromIndex..size - 1))
        super.removeRange(fromIndex, toIndex)
    }

    /**
     * Only the first equal element is removed, and removeAt writes the record.
     */
    override fun remove(element: T): Boolean {
        (indexOf(element)).let {
            return when {
                it > -1 -> {
                    removeAt(it)
                    true
                }
                else -> {
                    lastActionRecord = null
                    false
                }
            }
        }
    }

    /**
     * A single element takes the indexed remove path; larger batches record remove at -1 whether
     * or not anything matched.
     */
    override fun removeAll(elements: Collection<T>): Boolean =
        if (elements.size == 1) remove(elements.first()) else {
            lastActionRecord = RangeAction(RecordDataStorage.RemoveChange, -1)
            super.removeAll(elements.toSet())
        }

    override fun removeAt(index: Int): T {
        lastActionRecord = RangeAction(RecordDataStorage.RemoveChange, index)
        return super.removeAt(index)
    }

    /**
     * Made public so RecordListLiveData can call the range removal that ArrayList keeps protected.
     */
    public override fun removeRange(fromIndex: Int, toIndex: Int) {
        lastActionRecord = RangeAction(RecordDataStorage.RemoveChange to (fromIndex until toIndex))
        super.removeRange(fromIndex, toIndex)
    }

    override fun set(index: Int, element: T): T  {
        lastActionRecord = RangeAction(RecordDataStorage.UpdateChange, index)
        return super.set(index, element)
    }
}
