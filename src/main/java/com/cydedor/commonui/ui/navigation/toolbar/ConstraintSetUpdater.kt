package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.x
import kotlinx.coroutines.channels.Channel

/**
 * Publishes a copy of the current constraint set, either as the initial start and end pair or as a
 * later update.
 */
internal class ConstraintSetUpdater(
    private val scope: k,
    private val start: MutableState<x?>,
    private val end: MutableState<x?>,
    private val channel: Channel<x>
) : () -> Unit {

    override fun invoke() {
        // The result of scope.e() is cloned so later edits to it do not change the value handed
        // out.
        val builder = x(scope.e().clone())

        // Until both start and end exist, each gets the same builder; no update is sent on this
        // path.
        if (start.value == null || end.value == null) {
            start.value = builder
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot take the value, this update is
            // dropped.
            channel.trySend(builder)
        }
    }
}
