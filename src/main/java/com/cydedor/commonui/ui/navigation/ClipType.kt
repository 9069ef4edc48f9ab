/*
 * Names the two clip choices, TOP and BOTTOM, that a navigation route may carry.
 */
package com.cydedor.commonui.ui.navigation

enum class ClipType {
    TOP,
    BOTTOM
}
