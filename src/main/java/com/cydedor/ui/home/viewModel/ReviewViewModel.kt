/*
 * Keeps the review and rating UI state in a StateFlow, fed by the event engine. The init block
 * subscribes to the engine and turns each successful effect into a state change. sendEvent sends
 * rating events to the engine, and showDialog lets the UI set the dialog flag directly. Both paths
 * use update with copy on the same flow, so each change keeps the field it does not touch.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.eventEngine.data.EventEngineEffect
import com.cydedor.data.repository.eventEngine.data.EventEngineEvent
import com.cydedor.data.usecase.eventEngine.ObserveEventEngineUseCase
import com.cydedor.data.usecase.eventEngine.SendEventEngineEventUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val sendEventEngineEventUseCase: SendEventEngineEventUseCase,
    private val observeEventEngineUseCase: ObserveEventEngineUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    private val _reviewViewState = MutableStateFlow(ReviewViewState())
    val reviewViewState: StateFlow<ReviewViewState> = _reviewViewState

    init {
        // The value produced by block reaches blockOnMain as it and is collected there. Failed
        // results are skipped and leave the state unchanged.
        execute(
            block = {
                observeEventEngineUseCase.execute()
            },

            blockOnMain = {
                it.collect { result ->
                    if (result.isSuccess) {
                        _reviewViewState.update {
                            // This when is the value returned to update, so it must cover every
                            // EventEngineEffect case; a new case added to that type needs a branch
                            // here.
                            when (result.data) {
                                // Only raises the dialog flag and keeps whatever effect was stored
                                // before.
                                EventEngineEffect.ShowRatingDialog -> {
                                    it.copy(
                                        showRatingDialog = true
                                    )
                                }
                                EventEngineEffect.OpenHelpPage -> {
                                    it.copy(
                                        effect = EventEngineEffect.OpenHelpPage
                                    )
                                }
                                EventEngineEffect.LaunchInAppReview -> {
                                    it.copy(
                                        effect = EventEngineEffect.LaunchInAppReview
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends the rating event and changes no state itself.
     */
    fun sendEvent(eventType: EventEngineEvent.Rating) {
        execute(block = {
            sendEventEngineEventUseCase.execute(eventType)
        })
    }

    /**
     * Sets the flag to the given value and leaves effect as it is. For example, false hides a
     * dialog that ShowRatingDialog raised.
     */
    fun showDialog(visibility: Boolean) {
        _reviewViewState.update {
            it.copy(
                showRatingDialog = visibility
            )
        }
    }
}
