/*
 * Returns transform of the list item at the given index; an index outside the list throws.
 */
package com.cydedor.casino.ui.home

internal class GridListIndexLookup(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    fun mapItem(index: Int): Any = transform(items[index])

    override fun invoke(index: Int): Any = mapItem(index)
}
