/*
 * Immutable screen state that starts as Idle, with zero ticks and the new logic selected.
 */
package com.cydedor.commonui.ui.base

data class DemoExecuteState(
    val status: String = "Idle",
    val ticks: Int = 0,
    val useNew: Boolean = true
)
