/*
 * A Boolean callback object. Invoking it, or calling invokeShowQuestProgress directly, passes the
 * flag unchanged to the view model's showQuestProgress.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

class QuestProgressFunction(private val viewModel: CasinoGameWithHeaderViewModel) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        invokeShowQuestProgress(show)
    }

    fun invokeShowQuestProgress(show: Boolean) {
        viewModel.showQuestProgress(show)
    }
}
