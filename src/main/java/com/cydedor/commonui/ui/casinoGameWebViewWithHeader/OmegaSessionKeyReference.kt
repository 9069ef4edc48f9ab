/*
 * Wraps the view model's createOmegaSessionKey call as a no-argument function value.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class OmegaSessionKeyReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.createOmegaSessionKey()
    }
}
