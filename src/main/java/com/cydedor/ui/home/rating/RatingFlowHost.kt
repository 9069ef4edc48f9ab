/*
 * Shows a rate-app dialog while the view model's state flag is set, logs its shown, dismissed,
 * positive and negative outcomes as rating events, and forwards button clicks to the caller.
 */
package com.cydedor.ui.home.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.ui.eventDialog.RateAppDialog
import com.cydedor.data.repository.eventEngine.data.EventEngineEvent
import com.cydedor.ui.home.viewModel.ReviewViewModel

@Composable
fun RatingFlowHost(
    model: ReviewViewModel = hiltViewModel(),
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // Collection stops while the lifecycle is below STARTED, so state updates pause when the
    // screen is not visible.
    val state by model.reviewViewState.collectAsStateWithLifecycle()

    // Keyed on the flag, so the shown event fires when it becomes true, including on first
    // composition, not on every recomposition.
    LaunchedEffect(state.showRatingDialog) {
        if (state.showRatingDialog) {
            model.sendEvent(EventEngineEvent.Rating.DialogShown)
        } }
    if (state.showRatingDialog) {
        RateAppDialog(
            onDismiss = { model.showDialog(false)
                        model.sendEvent(EventEngineEvent.Rating.Dismissed) },
            onPositive = { model.showDialog(false)
                         model.sendEvent(EventEngineEvent.Rating.PositiveClicked)
                         onPositiveClick() },
            onNegative = { model.showDialog(false)
                         model.sendEvent(EventEngineEvent.Rating.NegativeClicked)
                         onNegativeClick() }
        )
    }
}
