/*
 * Cleanup for when the effect leaves the composition: it releases the ExoPlayer, clears the view
 * model's subscription and resets the opened live match id to null.
 */
package com.cydedor.livebet.ui

import androidx.compose.runtime.DisposableEffectResult

import com.google.android.exoplayer2.ExoPlayer
import com.cydedor.livebet.LiveBetViewModel

class PlayerDisposableEffect(
    private val player: ExoPlayer,
    private val model: LiveBetViewModel
) : DisposableEffectResult {
    override fun dispose() {
        player.release()
        model.clearSubscription()
        model.updateOpenedLiveMatchId(null)
    }

}
