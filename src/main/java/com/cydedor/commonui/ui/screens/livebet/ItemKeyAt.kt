/*
 * Gives the key function's result for the item at a given list index.
 */
package com.cydedor.commonui.ui.screens.livebet

class ItemKeyAt(
    private val key: (GameConfigUI) -> Any,
    private val items: List<GameConfigUI>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}
