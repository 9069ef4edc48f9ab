/*
 * Loads the legal configuration and the residence country once, when the view model is created,
 * and exposes them as observable support screen state. Both use cases run one after the other
 * inside the block passed to the base class's execute. The pair of results then goes to
 * blockOnMain, which writes the state only when both calls succeeded.
 */
package com.cydedor.commonui.ui.screens.account.support

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
import com.cydedor.data.usecase.util.GetResidenceCountryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val getLegalConfigUseCase: GetLegalConfigUseCase,
    private val getResidenceCountryUseCase: GetResidenceCountryUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
): BaseViewModel(coroutineDispatcher) {

    private val _supportViewState: MutableStateFlow<SupportViewState> = MutableStateFlow(SupportViewState())
    /**
     * Read-only view of the state; collectors see the empty defaults until a load succeeds.
     */
    val supportViewState: StateFlow<SupportViewState> get() = _supportViewState

    init {
        getSupportInfo()
    }

    private fun getSupportInfo() {
        // If either result is not a success, the state is left at its empty defaults, and null
        // URLs are stored as empty strings.
        execute(
            block = {
                val legalConfig = getLegalConfigUseCase.execute()
                val residenceCountry = getResidenceCountryUseCase.execute()
                Pair(legalConfig, residenceCountry)
            },
            blockOnMain = { successResult ->
                val legalConfigResult = successResult.first
                val residenceCountryResult = successResult.second

                if (legalConfigResult.isSuccess() && residenceCountryResult.isSuccess())
                    _supportViewState.update { state -> state.copy(
                        gamesRulesUrl = legalConfigResult.data.gameRulesURL ?: "",
                        responsibleGamblingUrl = legalConfigResult.data.responsibleGamblingUrl ?: "",
                        residenceCountry = residenceCountryResult.data
                    )}
            }
        )

    }
}
