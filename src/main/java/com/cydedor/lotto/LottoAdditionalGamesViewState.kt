/*
 * Read-only state for additional games; defaults give an empty list, no handicap picker shown and
 * no stats popup.
 */
package com.cydedor.lotto

import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData

data class LottoAdditionalGamesViewState(
    val additionalGames: List<LottoAdditionalGameData> = emptyList(),
    val handicapSelectionFor: LottoAdditionalGameData? = null,
    val showHandicapSelection: Boolean = false,
    val statsPopup: LottoAdditionalGameData? = null
)
