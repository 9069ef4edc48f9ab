/*
 * Immutable favorites screen state: optional snackbar message, optional combinations info and a
 * saved flag, all empty by default.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData

data class Lucky6FavoritesViewState(
    val favoritesSnackBarMessage: GenericMessage? = null,
    val favoritesInfoData: NumbersCombinationsInfoData? = null,
    val showSaved: Boolean = false
)
