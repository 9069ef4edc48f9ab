/*
 * Gives the element at an index with transform applied on each call; an out-of-range index throws.
 */
package com.cydedor.sportbet.ui.details

class MappedListItemAccessor(
    private val transform: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(list[index])
    }
}
