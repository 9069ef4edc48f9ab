/*
 * Turns an index into transform of the list item there; indexes outside the list throw.
 */
package com.cydedor.casino.ui.home

internal class ListIndexFunction(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    fun mapItem(index: Int): Any = transform(items[index])

    override fun invoke(index: Int): Any = mapItem(index)
}
