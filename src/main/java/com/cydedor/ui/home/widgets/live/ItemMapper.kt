package com.cydedor.ui.home.widgets.live

/**
 * Mapira element liste na datom indeksu pomoću zadate funkcije.
 */
class ItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = mapItemAt(index)
    /**
     * Throws IndexOutOfBoundsException for an index outside items. The transform receives the raw
     * element, which may be null.
     */
    private fun mapItemAt(index: Int) = transform(items[index])
}
