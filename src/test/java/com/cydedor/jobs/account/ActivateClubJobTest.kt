package com.cydedor.jobs.account

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Club activation for a player without a club card: his login ends in the verification dialog, whose
 * button leads to the activation form; nothing goes on while a field is empty; the personal data,
 * then the residence, address and terms activate the club, and the verification page the answer
 * names opens, and is given the camera alone. The birth cities offered are those of the chosen birth
 * country.
 */
@RunWith(RobolectricTestRunner::class)
class ActivateClubJobTest {

    private var login: ActivityController<LogInActivity>? = null

    @After
    fun close() {
        login?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        AccountUi.close()
    }

    @Test
    fun aPlayerWithoutAClubCardActivatesTheClubAfterLogin() {
        val home = AccountUi.home()
        logInWithoutClubCard(home)
        val screen = home.get()

        AccountUi.await(screen, "Personal data")
        assertFalse("no next step while the personal data is empty", AccountUi.isEnabled(AccountUi.findText(screen, "Next step registration")!!))
        AccountUi.type(AccountUi.field(screen, "Jmbg registration"), JMBG)
        AccountUi.type(AccountUi.field(screen, "Id number registration"), "004512378")
        pick(screen, "Birth country", COUNTRY)
        pick(screen, "Birth city", "Bihać")
        AccountUi.tapScrolled(screen, "Next step registration")

        AccountUi.await(screen, "Residence country")
        pick(screen, "Residence country", COUNTRY)
        pick(screen, "Residence city", "Sarajevo")
        AccountUi.tap(screen, "Terms and conditions")
        assertFalse("no activation while the address is empty", AccountUi.isEnabled(AccountUi.findText(screen, "Activate account registration")!!))
        AccountUi.type(AccountUi.field(screen, "Address registration"), "Bosanska 5")
        AccountUi.tapScrolled(screen, "Activate account registration")

        // the club is activated: the form gives way to the verification page the answer names
        assertTrue("no verification page:\n" + AppHost.screenText(screen), AppHost.runUntil(10_000) { webView(screen) != null })
        assertFalse(AccountUi.shows(screen, "Activate account registration"))
        val url = shadowOf(webView(screen)).lastLoadedUrl
        assertTrue("verification page: $url", url.orEmpty().contains("/player/verification/blinking/"))

        // the page asks for the camera and the microphone: only the camera the verification needs is granted
        var granted: List<String>? = null
        shadowOf(webView(screen)).webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse(url)
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<out String>?) { granted = resources.orEmpty().toList() }
            override fun deny() { granted = emptyList() }
        })
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }

    @Test
    fun theBirthCitiesAreThoseOfTheChosenBirthCountry() {
        val home = AccountUi.home()
        logInWithoutClubCard(home)
        val screen = home.get()

        AccountUi.await(screen, "Personal data")
        pick(screen, "Birth country", "Hrvatska")
        pick(screen, "Birth city", "Zagreb")
    }

    /**
     * Logs in from the toolbar as the player without a club card: the login shows the verification
     * dialog, whose button hands the status back to home.
     */
    private fun logInWithoutClubCard(home: ActivityController<HomeActivity>) {
        val (controller, intent) = AccountUi.submitLogIn(home, USER, PASSWORD)
        login = controller
        val activity = controller.get()
        AccountUi.tap(activity, "Try again")
        assertTrue("login did not finish:\n" + AppHost.screenText(activity), AppHost.runUntil(5_000) { activity.isFinishing })
        AccountUi.handBack(home, controller, intent)
        home.pause().resume()
        AppHost.settle(2_000)
    }

    /** Opens the drop-down labelled [label] and picks [item]. */
    private fun pick(activity: Activity, label: String, item: String) {
        val field = AccountUi.findText(activity, label)
        assertNotNull("no '$label':\n" + AppHost.screenText(activity), field)
        var anchor: SemanticsNode? = field
        while (anchor != null && anchor.config.getOrNull(SemanticsProperties.Role) != Role.DropdownList) anchor = anchor.parent
        if (anchor?.config?.getOrNull(SemanticsActions.OnClick) != null) {
            anchor.config[SemanticsActions.OnClick].action!!.invoke()
            AppHost.settle(500)
        }
        if (!AppHost.runUntil(2_000) { AccountUi.shows(activity, item) }) {
            // a finger's tap on the field
            val at = field!!.boundsInWindow.center
            val time = SystemClock.uptimeMillis()
            val root = activity.window.decorView
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            AppHost.settle(100)
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, at.x, at.y, 0))
            AppHost.settle(500)
        }
        AccountUi.tap(activity, item)
        AccountUi.await(activity, item)
    }

    private fun webView(activity: Activity): WebView? {
        fun find(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    private companion object {
        const val USER = "emir.kovac"
        const val PASSWORD = "Bihac#1993"
        const val JMBG = "1102993170015"
        const val COUNTRY = "Bosna i Hercegovina"
    }
}
