/*
 * Wraps a RecordList in MutableLiveData so that each edit mutates the held list in place and
 * republishes the same instance only when something changed. Observers run synchronously inside
 * setValue and can read lastActionRecord to see what changed; setValue then clears the record. As
 * with MutableLiveData.setValue, mutators that publish must run on the main thread.
 */
package com.daldario.cloud.ui.utils

import androidx.lifecycle.MutableLiveData
import java.util.Objects

@Deprecated("Candidate for deprecation in future release",
    ReplaceWith("RecorListLiveData will be moved under new SDK-ui with a new module named 'ui-utils.'"))
open class RecordListLiveData<T>(private var id: String = ""): MutableLiveData<RecordList<T>>() {

    final override fun getValue(): RecordList<T>? = super.getValue()

    /**
     * When no list is held yet, a new one is created; comparing sizes skips publishing when the
     * predicate or null check rejected the element.
     */
    fun add(index: Int, element: T) {
        getValue()
            .let {
                it ?: RecordList()
            }.apply {
                val formerSize = size
                add(index, element)
                if (size > formerSize)
                    setValue(this)
            }
    }

    fun add(element: T) {
        add(getValue()?.size ?: 0, element)
    }

    fun addAll(index: Int, elements: Collection<T>) {
        getValue().let {
            it ?: RecordList()
        }.apply {
            if (addAll(index, elements))
                setValue(this)
        }
    }

    fun addAll(elements: Collection<T>) {
        getValue()?.let {
            addAll(it.size, elements)
        } ?: addAll(0, elements)
    }

    fun remove(element: T) {
        getValue()?.let {
            if (it.remove(element)) setValue(it)
        }
    }

    /** Has a requirement for Equals method valid in comparison */
    fun removeAll(elements: Collection<T>) {
        // Sizes are compared because RecordList.removeAll records a removal even when nothing
        // matched.
        getValue()?.let { list ->
            val formerSize = list.size
            list.removeAll(elements)
            if (list.size < formerSize) setValue(list)
        }
    }

    fun removeAt(index: Int) {
        getValue()?.let {
            it.removeAt(index)
            setValue(it)
        }
    }

    fun removeLast(count: Int) {
        getValue()?.let {
            val formerSize = it.size
            it.dropLast(count)
            if (it.size < formerSize) setValue(it)
        }
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        getValue()?.let { list ->
            list.removeRange(fromIndex, toIndex)
            setValue(list)
        }
    }

    operator fun set(index: Int, element: T) {
        getValue().let {
            it
                ?: RecordList()
        }.apply {
            // Publishes only when the replaced element was non-null.
            if (set(index, element) != null) setValue(this)
        }
    }

    fun clear() {
        getValue()?.let {
            it.clear()
            setValue(it)
        }
    }

    fun getSize() = getValue()?.size ?: 0

    /**
     * Observers that are inactive during this call receive the list later, after lastActionRecord
     * has already been reset to null.
     */
    final override fun setValue(value: RecordList<T>?) {
        Objects.toString(value?.lastActionRecord)
        super.setValue(value)
        value?.lastActionRecord = null
    }
}
