/*
 * Holds one lookup outcome; the defaults mean no code found and no failure.
 */
package com.cydedor.ui.home.widgets.sharecode

data class HomeShareCodeViewState(
    val navigationShareCode: String? = null,
    val fetchingTicketFailed: Boolean = false
)
