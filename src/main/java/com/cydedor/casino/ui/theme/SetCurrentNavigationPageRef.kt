/*
 * Forwards the page, which may be null, to the view model's setCurrentNavigationPage so it can be
 * used as a function value.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

class SetCurrentNavigationPageRef(private val viewModel: CasinoViewModel) {
    fun setCurrentNavigationPage(page: CasinoNavigationPageData?) {
        viewModel.setCurrentNavigationPage(page)
    }
}
