/*
 * Clears the view model's Depozitron data, passing true, when the screen's effect is disposed.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron

import androidx.compose.runtime.DisposableEffectResult

class DisposeClearEffect(private val model: DepozitronViewModel) : DisposableEffectResult {
    override fun dispose() {
        model.clearDepozitronData(true)
    }
}
