package com.cydedor.commonui.ui.scaffold

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.jobs.sport.SportUi
import com.cydedor.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ticket's stake keypad: where the amount typed on it goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketComponentsTest {

    @Test
    fun theKeypadReportsTheAmountToTheTicketItServesNow() {
        val first = mutableListOf<Double>()
        val second = mutableListOf<Double>()
        val onAmountChanged = mutableStateOf<(Double) -> Unit>({ first += it })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MozzartAppTheme {
                BaseTicketKeyboard(true, onAmountChanged.value, false, {}, {}, {})
            }
        }
        SportUi.tapExact(activity, "5")
        // the ticket behind the keypad changes while the keypad stays open
        onAmountChanged.value = { second += it }
        AppHost.settle(500)
        SportUi.tapExact(activity, "0")
        assertEquals(listOf(5.0), first)
        assertEquals(listOf(50.0), second)
    }
}
