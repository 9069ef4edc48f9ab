/*
 * A callback object that takes a no-argument progress action. Invoking it, or calling
 * invokeStartSocket, hands that action unchanged to the view model's startSocket.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

class StartSocketFunction(private val viewModel: CasinoGameWithHeaderViewModel) : ((() -> Unit)) -> Unit {

    override fun invoke(showProgress: () -> Unit) {
        invokeStartSocket(showProgress)
    }

    fun invokeStartSocket(showProgress: () -> Unit) {
        viewModel.startSocket(showProgress)
    }
}
