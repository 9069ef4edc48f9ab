/*
 * A dispose result that pauses the shared player when the DisposableEffect returning it leaves
 * composition.
 */
package com.cydedor.livebet.ui

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer
import com.cydedor.livebet.LiveBetViewModel

class PlayerDisposableEffect(val exoPlayer: ExoPlayer, val liveBetViewModel: LiveBetViewModel) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.pause()
    }
}
