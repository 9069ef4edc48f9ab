/*
 * Maps the flag onto the view model's setIsOmegaHot setter.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SetOmegaHotRef(private val viewModel: CasinoViewModel) {
    fun setOmegaHot(isHot: Boolean) {
        viewModel.setIsOmegaHot(isHot)
    }
}
