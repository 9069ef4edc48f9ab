/*
 * Maps an index to transform of both the index and the list item at it; out-of-range indexes
 * throw.
 */
package com.cydedor.casino.ui.home

internal class IndexedValueMapper(
    private val transform: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    fun mapIndexedValue(index: Int): Any = transform(index, items[index])

    override fun invoke(index: Int): Any = mapIndexedValue(index)
}
