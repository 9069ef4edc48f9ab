/*
 * Favorites UI state defaulting to no snackbar message, no combinations info and saved items
 * hidden; update it with copy.
 */
package com.cydedor.lotto

import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData

data class LottoFavoritesViewState(
    val favoritesSnackBarMessage: GenericMessage? = null,
    val favoritesInfoData: NumbersCombinationsInfoData? = null,
    val showSaved: Boolean = false
)
