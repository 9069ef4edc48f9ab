/*
 * Stores chat elements in a concurrent map keyed by id and also locks on the map, so each
 * operation, including the range copy, sees one consistent state. update overwrites exactly like
 * store.
 */
package com.daldario.cloud.ui.structure.controller

import com.daldario.cloud.ui.structure.elements.StorableChatElement
import java.util.concurrent.ConcurrentHashMap

@Deprecated("")
class MapElementStorage : ElementStorage<String, StorableChatElement> {

    private val map = ConcurrentHashMap<String, StorableChatElement>()

    override fun clear() {
        synchronized(map) {
            map.clear()
        }
    }

    override fun getRange(start: Int, end: Int): List<StorableChatElement> {

        return synchronized(map) {
            val value = map.values.toMutableList()
            val finalEnd = if (end < 0) value.size else end

            // Out-of-range bounds return every element instead of throwing, in map order rather
            // than insertion order. For five elements, start 1 and end -1 give indices 1 to 4,
            // while start 2 and end 7 give all five.
            if (start > finalEnd || value.size < finalEnd || start < 0)
                value
            else
                value.subList(start, finalEnd)
        }
    }

    override fun get(id: String): StorableChatElement? {

        return synchronized(map) {
            map[id]
        }
    }

    override fun remove(id: String) {

        synchronized(map) {
            map.remove(id)
        }
    }

    override fun store(id: String, element: StorableChatElement) {
        synchronized(map) {
            map[id] = element
        }
    }

    override fun update(id: String, element: StorableChatElement) {
        store(id, element)
    }

    override fun store(elements: Map<String, StorableChatElement>) {
        synchronized(map) {
            map.putAll(elements)
        }
    }
}
