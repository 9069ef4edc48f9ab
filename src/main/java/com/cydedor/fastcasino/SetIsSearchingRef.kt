/*
 * Forwards a Boolean to the view model's setIsSearching, packaged as a one-argument function
 * object.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class SetIsSearchingRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        viewModel.setIsSearching(value)
    }
}
