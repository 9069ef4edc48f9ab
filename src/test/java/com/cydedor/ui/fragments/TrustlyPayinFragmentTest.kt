package com.cydedor.ui.fragments

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The amount field of the older Trustly payout screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrustlyPayinFragmentTest {

    @Test
    fun startingAPayoutAmountWithADecimalSeparatorOrAMinusSignDoesNotCrash() {
        val watcher = TrustlyPayinFragment::class.java.getDeclaredField("watcher")
            .apply { isAccessible = true }.get(TrustlyPayinFragment()) as TextWatcher
        watcher.afterTextChanged(SpannableStringBuilder(","))
        watcher.afterTextChanged(SpannableStringBuilder("-"))
    }
}
