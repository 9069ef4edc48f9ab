/*
 * Forwards a Boolean to the view model's setShowOpeningScreen, packaged as a one-argument function
 * object.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class SetShowOpeningScreenRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        viewModel.setShowOpeningScreen(value)
    }
}
