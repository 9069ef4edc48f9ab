/*
 * Names the four actions a top header can request, as plain constants with no data.
 */
package com.cydedor.commonui.ui.scaffold

enum class TopHeaderAction {
    CLEAR_ROWS, ACTIVATE_REGULAR, ACTIVATE_SYSTEM, ACTIVATE_SIMULAZZIO
}
