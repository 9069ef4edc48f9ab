package com.cydedor.casino.ui.casinoDominazzija

import com.cydedor.casino.ui.casinoDominazzija.mapper.CasinoDominazzijaDataToUiMapper
import com.cydedor.casino.ui.casinoDominazzija.model.CasinoDominazzijaUiData
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.casino.GetDominazzijaGamesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The Dominazzija promotion: yesterday's, today's and tomorrow's dates and today's promotion text
 * and games. The games come keyed by day; today's key is today's date.
 */
@HiltViewModel
class CasinoDominazzijaViewModel @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val getDominazzijaGamesUseCase: GetDominazzijaGamesUseCase,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * The date labels are filled at creation, so they are there before the games arrive.
     */
    private val _viewState = MutableStateFlow(CasinoDominazzijaUiData(dates = datesAround(Calendar.getInstance())))
    val viewState: StateFlow<CasinoDominazzijaUiData> = _viewState

    init {
        loadGames()
    }

    fun loadGames() {
        // now is taken once, so the day key and the labels come from the same moment, even if
        // loading runs past midnight.
        val now = Calendar.getInstance()
        // The key uses Locale.US so its digits do not follow the device locale; it must match the
        // yyyy-MM-dd keys of the games.
        val todayKey = SimpleDateFormat(API_DAY_FORMAT, Locale.US).format(now.time)
        execute(block = { getDominazzijaGamesUseCase.execute() }) { result ->
            if (result.isSuccess) {
                val uiData = CasinoDominazzijaDataToUiMapper(todayKey).map(result.data)
                // Only a success changes the state; on failure the previous data stays. The labels
                // are recomputed from the same now as the key.
                _viewState.update { uiData.copy(dates = datesAround(now)) }
            }
        }
    }

    private fun datesAround(day: Calendar): CasinoDominazzijaUiData.CasinoDominazzijaDatesUiData {
        // The labels follow the device locale, unlike the API key.
        val format = SimpleDateFormat(LABEL_FORMAT, Locale.getDefault())
        fun label(offset: Int): String =
            format.format((day.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, offset) }.time)
        return CasinoDominazzijaUiData.CasinoDominazzijaDatesUiData(
            yesterdayLabel = label(-1),
            todayLabel = label(0),
            tomorrowLabel = label(1)
        )
    }

    private companion object {
        const val API_DAY_FORMAT = "yyyy-MM-dd"
        const val LABEL_FORMAT = "dd.MM."
    }
}
