/*
 * Key-value storage contract for chat elements whose default methods do nothing, return null from
 * get and return an empty list from getRange.
 */
package com.daldario.cloud.ui.structure.controller

@Deprecated("")
interface ElementStorage<ID, ELEMENT> {

    /**
     * Store the given element under the given key.
     */
    fun store(id: ID, element: ELEMENT) {}

    fun store(elements: Map<ID, ELEMENT>){}

    fun clear(){}

    fun get(id: ID): ELEMENT? {
        return null
    }

    fun remove(id: ID) {}

    fun update(id: ID, element: ELEMENT) {}

    fun getRange(start: Int = 0, end: Int = -1): List<ELEMENT> {
        return listOf()
    }
}
