/*
 * Declares scrolling to the start and to the end.
 */
package com.daldario.cloud.ui.views

@Deprecated(
    message = "It is tech debt which will be removed in the next milestone."
)
interface ScrollableView {
    fun scrollToStart()
    fun scrollToEnd()
}
