/*
 * Wraps the view model's createOmegaSessionKey as a no-argument function object for callers.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class CreateOmegaSessionKeyRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.createOmegaSessionKey()
    }
}
