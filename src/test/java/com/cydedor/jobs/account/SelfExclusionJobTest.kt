package com.cydedor.jobs.account

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckedTextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Self-exclusion from the settings list: nothing to apply before a period is chosen; 24 hours,
 * confirmed, excludes the account until tomorrow; a custom date cannot end today.
 */
@RunWith(RobolectricTestRunner::class)
class SelfExclusionJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aSelfExclusionOfADayIsConfirmedUntilTomorrow() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tapScrolled(home.get(), "Suspend your account")
        AppHost.settle()

        AccountUi.await(home.get(), "Self exclusion explanation")
        assertFalse("nothing to apply before a period is chosen", AccountUi.isEnabled(AccountUi.findText(home.get(), "Apply")!!))
        openDropdown(home.get(), AccountUi.findText(home.get(), "Choose")!!)
        AccountUi.tap(home.get(), PERIOD)
        AccountUi.tap(home.get(), "Apply")
        AccountUi.tap(home.get(), "Yes i am sure")
        AppHost.settle()
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        AccountUi.await(home.get(), "Account excluded until $tomorrow")
    }

    @Test
    fun todayCannotBePickedAsTheEndOfASelfExclusion() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tapScrolled(home.get(), "Suspend your account")
        AppHost.settle()

        AccountUi.await(home.get(), "Self exclusion explanation")
        openDropdown(home.get(), AccountUi.findText(home.get(), "Choose")!!)
        AccountUi.tap(home.get(), "Custom date")
        // the calendar opens on today, shown as its selected day; the user taps it
        val today = LocalDate.now()
        AccountUi.awaitView(home.get(), "today in the calendar") {
            it is CheckedTextView && it.isChecked && it.text.toString() == today.dayOfMonth.toString()
        }.performClick()
        AppHost.settle(500)
        val picked = today.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertFalse("today was taken as the end of the exclusion", AccountUi.shows(home.get(), picked))
        assertFalse("a self-exclusion ending today can be applied", AccountUi.isEnabled(AccountUi.findText(home.get(), "Apply")!!))
    }

    /**
     * Opens the drop-down that shows [field] (the chosen period) as a finger does: a tap on it. Its anchor
     * reads taps from the pointer; its click action is the text field's own (which only focuses it).
     */
    private fun openDropdown(activity: Activity, field: SemanticsNode) {
        val at = field.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        val root = activity.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        AppHost.settle(100)
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, at.x, at.y, 0))
        AppHost.settle(500)
        if (!AppHost.runUntil(2_000) { AccountUi.shows(activity, PERIOD) }) {
            // where the anchor also answers a click action (accessibility), that opens it as well
            var anchor: SemanticsNode? = field
            while (anchor != null && anchor.config.getOrNull(SemanticsProperties.Role) != Role.DropdownList) anchor = anchor.parent
            (anchor ?: field).config[SemanticsActions.OnClick].action!!.invoke()
            AppHost.settle(500)
        }
    }

    private companion object {
        const val PERIOD = "Suspend account 24 hour"
    }
}
