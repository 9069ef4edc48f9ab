/*
 * Returns transform applied to the item at an index; an out-of-range index throws.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

class ListItemLookup(
    private val transform: (Any) -> Any?,
    private val items: List<Any>,
) {
    operator fun invoke(index: Int): Any? = transform(items[index])
}
