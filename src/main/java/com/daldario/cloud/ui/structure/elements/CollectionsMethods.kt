/*
 * Extension helpers for searching a list of ChatElement: findAll collects every match in list
 * order, and the indexed variants return the match's position paired with the element, or null
 * when nothing matches.
 */
package com.daldario.cloud.ui.structure.elements

internal fun List<ChatElement>.findAll(predicate: (ChatElement) -> Boolean): List<ChatElement>  {
    val result: MutableList<ChatElement> = mutableListOf()
    for (element in this)
        if (predicate(element)) result.add(element)
    return result
}

internal fun List<ChatElement>.findIndexedElement(predicate: (ChatElement) -> Boolean): Pair<Int, ChatElement>? {
    val findVal = this.indexOfFirst { predicate(it) }
    if(findVal != -1) {
        return Pair(findVal, this[findVal])
    }
    return null
}

internal fun List<ChatElement>.findIndexedLastElement(id: String): Pair<Int, ChatElement>? {
    return this.findIndexedLastElement {
        it.eId == id
    }
}

/**
 * Scans from the end, so if indices 1 and 2 both match, the result is (2, element); the id
 * overload compares eId through this.
 */
internal fun List<ChatElement>.findIndexedLastElement(predicate: (ChatElement) -> Boolean): Pair<Int, ChatElement>? {
    val findVal = this.indexOfLast { predicate(it) }
    return if(findVal != -1) Pair(findVal, this[findVal]) else null
}
