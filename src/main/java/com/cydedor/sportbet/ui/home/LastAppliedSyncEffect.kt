package com.cydedor.sportbet.ui.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

/**
 * Used as the result of a DisposableEffect, so the check runs when the sheet content leaves
 * composition.
 */
class LastAppliedSyncEffect(
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>
) : DisposableEffectResult {
    override fun dispose() {
        // The draft filter was left unapplied, so sync it with the last applied one
        if (sportSectionsViewState.value.lastAppliedFilter != sportSectionsViewState.value.draftMenuFilter) {
            sportSectionsViewModel.syncLastAppliedItem()
        }
    }
}
