/*
 * Ignores its argument and returns null for every item passed.
 */
package com.cydedor.commonui.ui.screens.livebet

object NullItemKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}
