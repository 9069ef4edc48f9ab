/*
 * Serves as the DisposableEffect result that resets the opened match id and the saved list index
 * when the effect leaves composition. Both are kept when the current route equals the match
 * details pattern.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class OpenedMatchCleanup(
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val currentRoute: MutableState<String?>,
) : DisposableEffectResult {
    override fun dispose() {
        // The opened match is kept only when leaving for the match details screen
        if (currentRoute.value != "BETTING_MATCH_DETAILS/{MATCH_ID}/{MATCH_TYPE}/{OFFER_TYPE}") {
            // Both are cleared together, so returning from any other route starts with no opened
            // match and no saved scroll index.
            sportSectionsViewModel.updateOpenedMatchId(null)
            sportSectionsViewModel.saveListIndex(null)
        }
    }
}
