/*
 * Watches vertical scroll deltas before the list consumes them. It keeps a short history of y
 * deltas and asks the view model to update the mini preview when that history reads as downward
 * movement, passing the current ticket state. It returns the default offset, so it consumes no
 * scroll itself.
 */
package com.cydedor.livebet.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.cydedor.commonui.ui.scaffold.addWithCapacity
import com.cydedor.commonui.ui.scaffold.downMovement
import com.cydedor.commonui.ui.scaffold.upMovement
import com.cydedor.livebet.LiveBetViewModel

class PreScrollConnection(private val liveBetViewModel: LiveBetViewModel, private val hasTickets: () -> Boolean) : NestedScrollConnection {
    private val preScrollDeltas = mutableListOf<Float>()

    override fun onPreScroll(
        available: Offset, source: NestedScrollSource
    ): Offset {
        // The capacity argument of 3 bounds the delta history; hasTickets is evaluated only when
        // downward movement is detected.
        preScrollDeltas.addWithCapacity(available.y, 3)
        if (preScrollDeltas.downMovement()) {
            liveBetViewModel.updateMiniPreview(hasTickets())
        }
        preScrollDeltas.upMovement()
        return super.onPreScroll(available, source)
    }
}
