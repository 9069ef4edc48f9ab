/*
 * Forwards a page id unchanged to the view model's loadGamesByPageId.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class LoadGamesByPageRef(private val viewModel: CasinoViewModel) {
    fun loadGamesByPageId(pageId: String) {
        viewModel.loadGamesByPageId(pageId)
    }
}
