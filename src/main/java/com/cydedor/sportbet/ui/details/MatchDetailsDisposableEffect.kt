/*
 * Cleanup that runs when the match details effect leaves composition. It clears the opened match
 * id and saved list index unless state holds "sportbet", then always clears the match state.
 */
package com.cydedor.sportbet.ui.details

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class MatchDetailsDisposableEffect(
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val matchDetailsViewModel: MatchDetailsViewModel,
    private val state: MutableState<String>,
) : DisposableEffectResult {
    override fun dispose() {
        // Only the exact value "sportbet" keeps the sport sections' opened match and list
        // position; any other value resets both to null.
        if (state.value != "sportbet") {
            sportSectionsViewModel.updateOpenedMatchId(null)
            sportSectionsViewModel.saveListIndex(null)
        }
        matchDetailsViewModel.clearMatchState()
    }
}
