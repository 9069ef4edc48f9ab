/*
 * Drives the wheel-of-luck bonus screen. onResume attaches the View and immediately fetches the
 * wheel percentages. Bonus decisions and cancellation are forwarded to LoginFeature, and their
 * results are relayed to the View. Every callback goes through the nullable parentView, so nothing
 * is shown after onPause or onDestroy. Errors are printed; except for the percentage fetch, they
 * are also reported through showError.
 */
package com.cydedor.ui.presenters

import com.cydedor.data.support.MarketConfig
import com.cydedor.ui.features.LoginFeature

class WheelOfLuckPresenter(private val loginFeature: LoginFeature, private val marketConfig: MarketConfig) {

    interface View {
        fun showBonusPercent(value: Double, percent: Int)
        fun showError()
        fun close()
        fun showProcents(procents: Array<Int>)
    }

    private var parentView: View? = null

    fun onResume(parentView: View) {
        this.parentView = parentView
        getProcents()
    }

    fun onPause() {
        this.parentView = null
    }

    fun onDestroy() {
        this.parentView = null
    }

    fun submitBonusDecision(accepted: Boolean, bonusFortune: Boolean) {
        loginFeature.submitBonusDecision(accepted, bonusFortune).subscribe({
            parentView?.showBonusPercent(it.bonusValue, it.percent)
        }, {
            parentView?.showError()
            it.printStackTrace()
        })
    }

    fun cancelBonus() {
        loginFeature.cancelBonus().subscribe({
            parentView?.close()
        }, {
            parentView?.showError()
            it.printStackTrace()
        })
    }

    fun getProcents() {
        loginFeature.getWheelOfLuckBonusPercents().subscribe({
            // A null list skips showProcents entirely. Otherwise the list is converted to the
            // Array<Int> the View expects.
            it?.let{
                parentView?.showProcents(it.toTypedArray())
            }
        }, {
            it.printStackTrace()
        })
    }

    fun isGermania(): Boolean {
        return marketConfig.groupationId == 6
    }
}
