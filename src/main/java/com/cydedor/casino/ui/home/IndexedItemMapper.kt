/*
 * Maps an index to the transformed list element at that index. An out-of-range index throws.
 */
package com.cydedor.casino.ui.home

class IndexedItemMapper(
    val transform: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {

    fun mapAt(index: Int): Any? {
        return transform(items.get(index))
    }

    override fun invoke(index: Int): Any? = mapAt(index)
}
