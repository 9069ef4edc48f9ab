package com.cydedor.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.home.HomeUi
import com.cydedor.ui.acivities.DaldarioChatActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Issue 52: the app on a 360 x 740 dp phone, walked from the start by touch (a finger's down and up at
 * the centre of what it shows, into its window): the language picker, home, each tab, the login with its
 * location dialog and form, the sport offer's list and a match, the account box and its chat. Prints what
 * each screen shows with its place and size and saves its picture (target/walk/NAME.png). Fails on a
 * control that is 0 px, off the window (not just scrolled in a list), or that a touch does not reach.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SmallScreenWalkTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun everyWayInFromTheStartIsReachedByTouch() {
        AppHost.startHost()
        AppHost.recordPageTitles()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a61b07e43d8")
        val started = checkNotNull(AppHost.followSplash(AppHost.launchSplash())) { "no home from the splash: " + AppHost.pageTitles }
        val home = AppHost.launchHome(started)
        if (started.getStringExtra(AppHost.START_ROUTE) == AppHost.LANGUAGE_PICKER_ROUTE) {
            val language = AppHost.awaitLanguages(home).first()
            look(home.get(), "language")
            touch(home.get(), "language $language", HomeUi.clickable(home.get(), language)) { AppHost.reachHome(1_000) }
        }
        AppHost.settle()
        look(home.get(), "home")

        // each tab under the toolbar, from the first; the row scrolls (as a swipe) to the ones beyond the window
        val tabs = mutableListOf<String>()
        while (true) {
            fun tabRow() = HomeUi.nodes(home.get()).filter { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && it.children.any { c -> c.texts().isNotEmpty() } && it.boundsInWindow.top < 300 }.minByOrNull { it.boundsInWindow.top }
            // a tab whose screen hides the tab row: back to the last one
            if (tabRow() == null) home.get().onBackPressedDispatcher.onBackPressed()
            val row = AppHost.runUntil(5_000) { tabRow() != null }.let { tabRow() } ?: error("no tab row:\n" + HomeUi.describe(home.get()))
            val tab = row.children.firstOrNull { it.texts().isNotEmpty() && it.texts().first() !in tabs }
            val range = row.config[SemanticsProperties.HorizontalScrollAxisRange]
            if (tab == null && range.value() < range.maxValue()) { row.config[SemanticsActions.ScrollBy].action!!.invoke(300f, 0f); AppHost.settle(300); continue }
            if (tab == null) break
            val name = tab.texts().first().also { tabs += it }
            val before = AppHost.screenText(home.get())
            touch(home.get(), "tab $name", tab) { AppHost.screenText(home.get()) != before || shadowOf(home.get()).peekNextStartedActivity() != null }
            AppHost.settle(2_000)
            while (shadowOf(home.get()).nextStartedActivity != null) Unit
            look(home.get(), "tab-" + tabs.size)
        }
        println("tabs: $tabs")

        // the registration from the toolbar's Register
        touch(home.get(), "Register", HomeUi.clickable(home.get(), "Register")) { AccountUi.shows(home.get(), "Open account") }
        look(home.get(), "registration")
        home.get().onBackPressedDispatcher.onBackPressed()

        // a list: the sport offer, and its first match's details
        touch(home.get(), "tab Sport", HomeUi.clickable(home.get(), "Sport")) { HomeUi.awaitText(home.get(), "FK Sarajevo", 20_000) }
        look(home.get(), "offer")
        touch(home.get(), "match", AccountUi.findText(home.get(), "FK Sarajevo")) { HomeUi.awaitText(home.get(), "Dupla šansa", 20_000) }
        look(home.get(), "match")
        home.get().onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1_000)

        // the login from the toolbar: its location dialog, its form
        touch(home.get(), "Log in", HomeUi.clickable(home.get(), "Log in")) { shadowOf(home.get()).peekNextStartedActivityForResult() != null }
        val loginStart = shadowOf(home.get()).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LogInActivity::class.java, loginStart.intent).setup()
        AppHost.runUntil { AccountUi.findText(login.get(), "Ok button") != null || AccountUi.fields(login.get()).size >= 2 }
        if (AccountUi.fields(login.get()).size < 2) {
            look(login.get(), "login-location")
            touch(login.get(), "location Ok", AccountUi.findText(login.get(), "Ok button")) { shadowOf(login.get()).lastRequestedPermission != null }
            AccountUi.allowLocation(login.get())
            AppHost.runUntil { AccountUi.fields(login.get()).size >= 2 }
        }
        look(login.get(), "login")
        listOf(AccountUi.AMAR, AccountUi.AMAR_PASSWORD).forEachIndexed { i, text ->
            touch(login.get(), "login field $i", AccountUi.fields(login.get())[i]) { AccountUi.fields(login.get())[i].config.getOrNull(SemanticsProperties.Focused) == true }
            AccountUi.type(AccountUi.fields(login.get())[i], text)
        }
        look(login.get(), "login-filled")
        touch(login.get(), "login button", AccountUi.findTag(login.get(), "buttonLogin")) { login.get().isFinishing }
        AccountUi.handBack(home, login, loginStart.intent)
        home.pause().resume()
        AppHost.settle(2_000)
        look(home.get(), "home-logged-in")

        // the account box from the toolbar's account button, and its chat
        touch(home.get(), "account button", HomeUi.toolbarIcons(home.get()).firstOrNull()) { AccountUi.shows(home.get(), "Logout icon") }
        look(home.get(), "account-box")
        val chatOption = AccountUi.scrollUntil(home.get()) { AccountUi.findTag(home.get(), "iconChat") }
        touch(home.get(), "chat option", chatOption) { shadowOf(home.get()).peekNextStartedActivity() != null }
        val chat = AccountUi.openStarted(home.get(), DaldarioChatActivity::class.java).get()
        val input = AccountUi.awaitView(chat, "message field") { it is EditText && it.hint?.toString() == "Enter your message" } as EditText
        look(chat, "chat")
        touch(chat, "message field", input) { input.hasFocus() }
        input.setText("Kada se isplaćuje dobitak?")
        val send = AccountUi.awaitView(chat, "send button") { it.contentDescription?.toString() == "Send" && it.isEnabled }
        touch(chat, "send button", send) { shownViews(chat).any { it is TextView && it !is EditText && it.text.toString() == "Kada se isplaćuje dobitak?" } }
        look(chat, "chat-sent")
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()).filter { it.isNotBlank() }

    private fun SemanticsNode.clickTarget(): SemanticsNode? = generateSequence(this) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.scrolled() = generateSequence(parent) { it.parent }.any {
        it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null || it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
    }

    private fun rootOf(activity: Activity, node: SemanticsNode): ViewRootForTest = AppHost.composeRoots(activity)
        .first { r -> r.semanticsOwner.getAllSemanticsNodes(false).any { it.layoutInfo === node.layoutInfo } }

    private fun shownViews(activity: Activity): List<View> = AppHost.windows(activity).flatMap { root ->
        fun collect(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { collect(g.getChildAt(it)) } } ?: emptyList())
        collect(root)
    }

    /** A finger's down and up at the centre of [node] (a semantics node or a View) in its window; fails unless [reached] follows. */
    private fun touch(activity: Activity, what: String, node: Any?, reached: () -> Boolean) {
        val (root, rect) = when (node) {
            is SemanticsNode -> node.clickTarget().let { t -> rootOf(activity, node).view.rootView to (t ?: node).boundsInWindow.let { intArrayOf(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) } }
            is View -> IntArray(2).also { node.getLocationInWindow(it) }.let { node.rootView to intArrayOf(it[0], it[1], it[0] + node.width, it[1] + node.height) }
            else -> error("$what: not on the screen\n" + AppHost.screenText(activity) + HomeUi.viewText(activity))
        }
        val (x, y) = (rect[0] + rect[2]) / 2f to (rect[1] + rect[3]) / 2f
        println("touch $what at ($x, $y) of ${rect.toList()}")
        assertTrue("$what is 0 px or off the window: ${rect.toList()}", rect[2] > rect[0] && rect[3] > rect[1] && x < root.width && y < root.height && x >= 0 && y >= 0)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50).forEach { (action, time) ->
            MotionEvent.obtain(t, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        assertTrue("the touch on $what did not reach it (the topmost view there: ${topView(root, x, y)}):\n" + HomeUi.describe(activity), AppHost.runUntil(20_000, reached))
        AppHost.settle(500)
    }

    /** The view a touch at ([x], [y]) of the window lands on first: the last drawn shown view there, deepest first. */
    private fun topView(view: View, x: Float, y: Float): String? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (!view.isShown || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        val child = (view as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { topView(g.getChildAt(it), x, y) } }
        return child ?: "${view.javaClass.simpleName} ${if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""} ${view.width}x${view.height} at (${at[0]},${at[1]})"
    }

    /** Prints each text and tap target of the screen with its place and size, notes the faults, and saves its picture. */
    private fun look(activity: Activity, name: String) {
        val faults = mutableListOf<String>()
        AppHost.settle(1_000)
        println("=== $name: " + screenshot(activity, "walk/$name.png"))
        AppHost.composeRoots(activity).forEach { root ->
            val window = root.view.rootView
            root.semanticsOwner.getAllSemanticsNodes(true).filter { it.texts().isNotEmpty() || it.config.getOrNull(SemanticsActions.OnClick) != null }.forEach { n ->
                val p = n.positionInWindow
                val (cx, cy) = p.x + n.size.width / 2 to p.y + n.size.height / 2
                val fault = when {
                    n.config.getOrNull(SemanticsActions.OnClick) == null -> null
                    n.size.width == 0 || n.size.height == 0 -> "0 PX"
                    (cx < 0 || cy < 0 || cx > window.width || cy > window.height) && !n.scrolled() -> "OFF SCREEN"
                    else -> null
                }
                println("  ${if (n.config.getOrNull(SemanticsActions.OnClick) != null) "*" else " "} ${n.texts()} ${n.config.getOrNull(SemanticsProperties.TestTag) ?: ""} ${n.size.width}x${n.size.height} at (${p.x.toInt()},${p.y.toInt()}) shown ${n.boundsInWindow} ${fault ?: ""}")
                fault?.let { faults += "$name: $it ${n.texts()} ${n.config.getOrNull(SemanticsProperties.TestTag) ?: ""} ${n.size} at $p" }
            }
        }
        shownViews(activity).filter { it is TextView || it.isClickable || it.id != View.NO_ID && it !is ViewGroup }.forEach { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
            val fault = when {
                !v.isClickable -> null
                v.width == 0 || v.height == 0 -> "0 PX"
                at[0] + v.width / 2 !in 0..v.rootView.width || at[1] + v.height / 2 !in 0..v.rootView.height -> "OFF SCREEN"
                else -> null
            }
            println("  ${if (v.isClickable) "*" else " "} ${v.javaClass.simpleName} $id '${(v as? TextView)?.text ?: ""}' ${v.width}x${v.height} at (${at[0]},${at[1]}) ${fault ?: ""}")
            fault?.let { faults += "$name: $it ${v.javaClass.simpleName} $id" }
        }
        assertTrue("controls 0 px or off the window:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    /** The activity's window with its dialogs and pop-ups drawn over it where they stand. */
    private fun screenshot(activity: Activity, name: String): File {
        val file = AppHost.screenshot(activity, name)
        val over = AppHost.windows(activity).filter { it !== activity.window.decorView && it.width > 0 }
        if (over.isEmpty()) return file
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).also { decor.draw(it) }
        over.forEach { w ->
            val lp = w.layoutParams as? WindowManager.LayoutParams
            val centred = lp == null || lp.gravity == Gravity.CENTER || lp.gravity == 0
            val (x, y) = if (centred) (decor.width - w.width) / 2f to (decor.height - w.height) / 2f else lp!!.x.toFloat() to lp.y.toFloat()
            canvas.save(); canvas.translate(x, y); w.draw(canvas); canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
