package com.cydedor.jobs.account

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Registration from the toolbar's "Register": an invalid e-mail address is shown as such; a new player fills
 * the three steps (the agreement's privacy policy opens), joins, activates the account with the code of the
 * SMS (a wrong code is refused) and logs in.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun anInvalidEmailIsShownAsInvalid() {
        val home = AccountUi.home()
        AccountUi.tap(home.get(), "Register")
        AppHost.settle()
        AccountUi.await(home.get(), "Open account")
        AccountUi.type(AccountUi.fields(home.get())[1], "amar.mail")
        AccountUi.await(home.get(), "Email not valid")
    }

    // a screen that holds the last step, and real text layout, so that a finger finds the link in the agreement
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewPlayerJoinsActivatesTheAccountWithTheSmsCodeAndLogsIn() {
        val home = AccountUi.home()
        val screen = home.get()
        AccountUi.tap(screen, "Register")
        AccountUi.await(screen, "Open account")
        AccountUi.type(AccountUi.field(screen, "Username registration"), "selma.karic")
        AccountUi.type(AccountUi.field(screen, "Email registration"), "selma.karic@mail.ba")
        AccountUi.type(AccountUi.field(screen, "Phone registration"), "62418093")
        AccountUi.type(AccountUi.field(screen, "Password registration"), "Zenica#2001")
        AccountUi.type(AccountUi.field(screen, "Password repeat registration"), "Zenica#2001")
        AccountUi.tapScrolled(screen, "Next step registration")

        AccountUi.type(AccountUi.field(screen, "Name registration"), "Selma")
        AccountUi.type(AccountUi.field(screen, "Surname registration"), "Karić")
        AccountUi.type(AccountUi.field(screen, "Address registration"), "Titova 3")
        AccountUi.tap(screen, "Municipality registration")
        AccountUi.tap(screen, "Zenica")
        AccountUi.tapScrolled(screen, "Next step registration")

        // the birth date the form offers (18 years ago today) and the identity number that goes with it
        val born = java.time.LocalDate.now().minusYears(18)
        val jmbg = "%02d%02d%03d".format(born.dayOfMonth, born.monthValue, born.year % 1000) + "175007"
        AccountUi.type(AccountUi.field(screen, "Jmbg registration"), jmbg)
        AccountUi.type(AccountUi.field(screen, "Id number"), "07E123456")
        AccountUi.type(AccountUi.field(screen, "Secret question answer"), "Mrvica")
        AccountUi.tapScrolled(screen, "Registration agree tos part 1")
        // the agreement's privacy policy link opens the policy
        tapLink(screen, "Registration agree tos part 3")
        AccountUi.await(screen, "Privacy policy")
        val page = AppHost.windows(screen).firstNotNullOfOrNull { webView(it) }
        assertEquals(PRIVACY_POLICY, page?.let { shadowOf(it).lastLoadedUrl })
        AccountUi.tap(AccountUi.findText(screen, "Close button")!!)
        AccountUi.tapScrolled(screen, "Join registration")
        AccountUi.await(screen, "Sms verifikacija registration")

        // the code of the SMS the app asks for; a wrong one is refused, the right one activates the account
        val backend = AppHost.startHost()
        assertTrue(AppHost.runUntil { backend.smsCode("selma.karic") != null })
        val code = backend.smsCode("selma.karic")
        val wrong = if (code == "1234") "4321" else "1234"
        AccountUi.type(AccountUi.field(screen, "Sms code registration"), wrong)
        AccountUi.tapButton(screen, "Activate account registration")
        AccountUi.await(screen, "There was an error try again")
        assertEquals("There was an error try again", AccountUi.findText(screen, "There was an error try again")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text })
        AccountUi.type(AccountUi.fieldHolding(screen, wrong), code)
        AccountUi.tapButton(screen, "Activate account registration")
        AccountUi.await(screen, "Activation success bosnia")
        // its button opens the login, where the new player (without a club card yet) gets in to the verification dialog
        tapButtonUnder(screen, "Activation success bosnia")
        val (login, _) = AccountUi.submitStartedLogIn(home, "selma.karic", "Zenica#2001")
        AccountUi.tap(login.get(), "Try again")
        assertTrue("login did not finish:\n" + AppHost.screenText(login.get()), AppHost.runUntil(5_000) { login.get().isFinishing })
    }

    // the birth date's menus: day 31 of January, then February, gives February's last day, not a day of March
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun aBirthDayBeyondTheChosenMonthsEndStaysInThatMonth() {
        val home = AccountUi.home()
        val screen = home.get()
        AccountUi.tap(screen, "Register")
        AccountUi.await(screen, "Open account")
        AccountUi.type(AccountUi.field(screen, "Username registration"), "selma.karic")
        AccountUi.type(AccountUi.field(screen, "Email registration"), "selma.karic@mail.ba")
        AccountUi.type(AccountUi.field(screen, "Phone registration"), "62418093")
        AccountUi.type(AccountUi.field(screen, "Password registration"), "Zenica#2001")
        AccountUi.type(AccountUi.field(screen, "Password repeat registration"), "Zenica#2001")
        AccountUi.tapScrolled(screen, "Next step registration")
        AccountUi.type(AccountUi.field(screen, "Name registration"), "Selma")
        AccountUi.type(AccountUi.field(screen, "Surname registration"), "Karić")
        AccountUi.type(AccountUi.field(screen, "Address registration"), "Titova 3")
        AccountUi.tap(screen, "Municipality registration")
        AccountUi.tap(screen, "Zenica")
        AccountUi.tapScrolled(screen, "Next step registration")

        // the year the form offers (18 years ago), whose February ends on the 28th or 29th
        val year = java.time.LocalDate.now().minusYears(18).year
        val february = "%02d/02/%d".format(java.time.YearMonth.of(year, 2).lengthOfMonth(), year)
        for ((menu, option) in listOf("Month registration" to "1", "Day registration" to "31", "Month registration" to "2")) {
            AccountUi.tap(screen, menu)
            AccountUi.tapButton(screen, option)
        }
        assertTrue("birth date not $february:\n" + AppHost.screenText(screen), AccountUi.shows(screen, february))
    }

    /** Taps the first tap target after the text [text]: the button of the dialog that says it. */
    private fun tapButtonUnder(activity: Activity, text: String) {
        val nodes = AppHost.semanticsNodes(activity)
        val at = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains(text) } == true }
        AccountUi.tap(nodes.drop(at + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }

    /** A finger's tap on the link [link] inside a text, at a point the text's layout puts in the link. */
    private fun tapLink(activity: Activity, link: String) {
        val node = AccountUi.scrollUntil(activity) { AccountUi.findText(activity, link)?.takeIf { it.boundsInWindow.height > 0 } }!!
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        val first = layout.layoutInput.text.text.lastIndexOf(link)
        val at = (0 until layout.lineCount).asSequence().flatMap { line ->
            val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
            (0 until layout.size.width step 2).asSequence().map { Offset(it.toFloat(), y) }
        }.first { layout.getOffsetForPosition(it) in first + 1 until first + link.length }
        val x = node.positionInWindow.x + at.x
        val y = node.positionInWindow.y + at.y
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        AppHost.settle(100)
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle(1_000)
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        const val PRIVACY_POLICY = "https://www.sportsbook-ba.example/bs/politika-privatnosti"
    }
}
