/*
 * Captures the current constraints of a ConstraintLayoutScope as a RawConstraintSet each time it
 * is invoked. While either start or end is still null, the capture seeds both states with the same
 * set. Once both hold a value, every later capture goes to the channel for a consumer to pick up
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // The scope's container object is cloned so later edits to it do not change the value handed
        // out.
        val builder = RawConstraintSet(scope.containerObject.clone())

        // If only one of the two is set, both are overwritten, so start and end always begin as
        // one shared set.
        if (start.value == null || end.value == null) {
            start.value = builder
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the set, its result is ignored
            // and the capture is lost.
            channel.trySend(builder)
        }
    }
}
