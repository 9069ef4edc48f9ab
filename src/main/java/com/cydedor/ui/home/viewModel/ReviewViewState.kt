/*
 * Immutable review screen state; each change replaces it through copy.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.data.repository.eventEngine.data.EventEngineEffect

data class ReviewViewState(
    val effect: EventEngineEffect? = null,
    val showRatingDialog: Boolean = false
)
