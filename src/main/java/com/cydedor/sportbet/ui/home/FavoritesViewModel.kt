/*
 * Holds the favourites screen state. On creation it uses the base view model's execute to collect
 * favourite offers from a FavoritesOffersFlow built on the backend and the injected dispatcher.
 * FavoritesStateCollector writes each emission into _state, which is internal so that the
 * collector can update it, while the UI reads the read-only state.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.sportbet.ui.home.models.FavoritesUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    val sportBetBackend: SportBetBackend,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    private val favoritesFataFlow = FavoritesOffersFlow(sportBetBackend, coroutineDispatcher)

    internal val _state = MutableStateFlow(
        FavoritesUiState()
    )
    val state: StateFlow<FavoritesUiState> = _state

    init {
        execute(block = {
            favoritesFataFlow
                .observeFavoriteOffers()
                .collect(FavoritesStateCollector(this@FavoritesViewModel))
        })
    }

}
