/*
 * Two ticket modes: standard and standalone.
 */
package com.cydedor.commonui.ui.scaffold

enum class TicketMode {
    STANDARD, STANDALONE
}
