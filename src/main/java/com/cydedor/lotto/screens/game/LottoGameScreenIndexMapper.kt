package com.cydedor.lotto.screens.game

// Maps a grid index to the value computed for the item at that position
internal class LottoGameScreenIndexMapper(private val transform: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    fun mapItem(index: Int): Any? {
        return transform(items[index])
    }

    /**
     * The argument must be a Number; anything else throws ClassCastException, and an index outside
     * items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Any?): Any? {
        return mapItem((index as Number).toInt())
    }
}
