/*
 * Holds the language list for the first-run picker and saves the chosen code. Creating the view
 * model loads the market languages through the inherited execute helper, which receives both a
 * block and a blockOnMain step, and the injected IO dispatcher goes to the base class. The list is
 * copied into the view state only when the result succeeds, so a failure keeps the default state's
 * list. Saving a choice runs through the same helper and then logs a metric.
 */
package com.cydedor.ui.home.language

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.usecase.localeSettings.GetMarketLanguagesUseCase
import com.cydedor.data.usecase.localeSettings.SaveLocaleCodeUseCase
import com.cydedor.data.usecase.localeSettings.params.SaveLocaleCodeParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SelectInitialLanguageViewModel @Inject constructor(
    private val getMarketLanguagesUseCase: GetMarketLanguagesUseCase,
    private val saveLocaleCodeUseCase: SaveLocaleCodeUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher,
) : BaseViewModel(coroutineContext) {

    /**
     * Only this class can change the state; the getter below hands out the same flow as a
     * read-only StateFlow.
     */
    private val _languagesViewState = MutableStateFlow(
        SplashInitialLanguageViewState()
    )
    val languagesViewState: StateFlow<SplashInitialLanguageViewState>
        get() = _languagesViewState

    /**
     * Loading starts at construction, so the screen can first draw with the default state's list
     * before the result arrives.
     */
    init {
        loadLanguages()
    }

    private fun loadLanguages() {
        execute(
            block = {
                getMarketLanguagesUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    // The update call applies the copy atomically and keeps the state's other
                    // fields unchanged.
                    _languagesViewState.update { state ->
                        state.copy(
                            listOfLanguages = it.data,
                        )
                    }
                }
            })
    }

    /**
     * The code is saved with the flag set to true, marking the initial choice as made. The metric
     * is logged in blockOnMain, whatever the save's result, and the screen navigates without
     * waiting for it.
     */
    fun setInitialLanguageSelected(languageCode: String) {
        execute(
            block = {
                saveLocaleCodeUseCase.execute(SaveLocaleCodeParams(languageCode, true))
            },
            blockOnMain = {
                MetricEmitter.logLanguage(languageCode)
            }
        )
    }
}
