package com.cydedor.jobs.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Taps and typing on the account screens, through the Compose semantics of an activity's windows. */
internal object AccountUi {

    const val AMAR = "amar.hodzic"
    const val AMAR_PASSWORD = "Sarajevo#2024"
    const val LEJLA = "lejla.begic"
    const val LEJLA_PASSWORD = "Mostar!1988"

    private const val LOCATION_OK = "Ok button"

    private val opened = mutableListOf<ActivityController<*>>()

    fun close() {
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
        AppHost.close()
    }

    /** HomeActivity started as the launcher hands on to it, run until its home page. */
    fun home(): ActivityController<HomeActivity> {
        AppHost.startHost()
        AppHost.recordPageTitles()
        // What every device has and Robolectric leaves empty: its ANDROID_ID (the login's fingerprint).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f2c9a61b07e43d8")
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("home page: " + AppHost.pageTitles, AppHost.reachHome())
        return home
    }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        AppHost.semanticsNodes(activity, false)

    private fun SemanticsNode.texts(): List<String> {
        val texts = mutableListOf<String>()
        config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it }
        return texts
    }

    private fun SemanticsNode.clickTarget(): SemanticsNode? {
        var node: SemanticsNode? = this
        while (node != null) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            node = node.parent
        }
        return null
    }

    fun findText(activity: Activity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { node -> node.texts().any { it.contains(text) } }

    fun findTag(activity: Activity, tag: String): SemanticsNode? =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun shows(activity: Activity, text: String) = findText(activity, text) != null

    /** Runs the app until the screen shows [text]; fails with what it shows instead. */
    fun await(activity: Activity, text: String, timeoutMs: Long = 30_000) {
        assertTrue("'$text' not on screen:\n" + AppHost.screenText(activity), AppHost.runUntil(timeoutMs) { shows(activity, text) })
    }

    /** Runs the app until the screen shows one of [texts] (the same thing in either language); returns it. */
    fun awaitAny(activity: Activity, vararg texts: String): String {
        var shown: String? = null
        AppHost.runUntil { texts.firstOrNull { shows(activity, it) }?.also { shown = it } != null }
        assertNotNull("none of ${texts.toList()} on screen:\n" + AppHost.screenText(activity), shown)
        return shown!!
    }

    /** Taps the first of [texts] the screen shows. */
    fun tapAny(activity: Activity, vararg texts: String) = tap(activity, awaitAny(activity, *texts))

    /** Taps what shows [text] (or holds it), once it is on the screen. */
    fun tap(activity: Activity, text: String) {
        await(activity, text)
        val target = findText(activity, text)?.clickTarget()
        assertNotNull("'$text' is not a tap target:\n" + AppHost.screenText(activity), target)
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle(500)
    }

    fun tap(node: SemanticsNode) {
        node.clickTarget()!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle(500)
    }

    /** Taps the button that shows [text] (a title may show the same text), scrolling down to it first. */
    fun tapButton(activity: Activity, text: String) {
        val button = scrollUntil(activity) { nodes(activity).firstOrNull { it.texts().contains(text) && it.clickTarget() != null } }
        assertNotNull("no button '$text':\n" + AppHost.screenText(activity), button)
        tap(button!!)
    }

    fun isEnabled(node: SemanticsNode) = node.clickTarget()?.config?.getOrNull(SemanticsProperties.Disabled) == null

    /** The text fields of the screen, in the order they stand. */
    fun fields(activity: Activity): List<SemanticsNode> =
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle(300)
    }

    /** The toolbar's account button: an unlabelled icon at the toolbar's end; the one that opens the user box. */
    fun openUserBox(home: Activity) {
        val icons = nodes(home).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 50 && it.texts().isEmpty() &&
                it.children.all { c -> c.texts().isEmpty() }
        }.sortedBy { -it.boundsInRoot.right }
        for (icon in icons) {
            tap(icon)
            if (AppHost.runUntil(3_000) { shows(home, "My account") }) return
        }
        await(home, "My account")
    }

    /**
     * Logs in the way the toolbar's "Log in" leads: HomeActivity starts LogInActivity for a result,
     * the user types the name and password and taps the login button; the result goes back to home.
     * Returns the login activity (finished once the login succeeded).
     */
    fun logIn(home: ActivityController<HomeActivity>, user: String, password: String): ActivityController<LogInActivity> {
        val (login, intent) = submitLogIn(home, user, password)
        AppHost.runUntil(20_000) { login.get().isFinishing }
        if (login.get().isFinishing) handBack(home, login, intent)
        return login
    }

    /**
     * Taps the toolbar's "Log in", which starts LogInActivity for a result, and submits [user] and
     * [password] in its form; returns the login activity and the intent it was started with.
     */
    fun submitLogIn(home: ActivityController<HomeActivity>, user: String, password: String): Pair<ActivityController<LogInActivity>, Intent> {
        tap(home.get(), "Log in")
        return submitStartedLogIn(home, user, password)
    }

    /**
     * Submits [user] and [password] in the login home started last, e.g. from its toolbar's "Log in"
     * (what home asked for after it, such as the notification permission, is left unanswered).
     */
    fun submitStartedLogIn(home: ActivityController<HomeActivity>, user: String, password: String): Pair<ActivityController<LogInActivity>, Intent> {
        val (login, intent) = startedLogIn(home)
        // Without the location permission the login first explains why it asks for location;
        // the user accepts it, allows the location when Android asks and goes on to the form.
        AppHost.runUntil { findText(login.get(), LOCATION_OK) != null || fields(login.get()).size >= 2 }
        if (fields(login.get()).size < 2) {
            tap(login.get(), LOCATION_OK)
            allowLocation(login.get())
        }
        val formShown = AppHost.runUntil { fields(login.get()).size >= 2 }
        assertTrue("no login fields: " + AppHost.pageTitles + "\n" + AppHost.screenText(login.get()), formShown)
        type(fields(login.get()).first(), user)
        type(fields(login.get())[1], password)
        tap(findTag(login.get(), "buttonLogin")!!)
        return login to intent
    }

    /** Opens the login home started last for a result (from its toolbar's "Log in"); returns it and the intent it was started with. */
    fun startedLogIn(home: ActivityController<HomeActivity>): Pair<ActivityController<LogInActivity>, Intent> {
        val started = generateSequence { shadowOf(home.get()).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == LogInActivity::class.java.name }
        assertNotNull("no login started", started)
        return Robolectric.buildActivity(LogInActivity::class.java, started!!.intent).also { opened += it }.setup() to started.intent
    }

    /** Answers Android's location permission request, once the screen has made it, as a user allowing it. */
    fun allowLocation(activity: Activity) {
        AppHost.runUntil(5_000) { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHost.settle(500)
    }

    /** Hands the finished login's result back to home, as the system does, and closes the login. */
    fun handBack(home: ActivityController<HomeActivity>, login: ActivityController<LogInActivity>, intent: Intent) {
        val shadow = shadowOf(login.get())
        shadowOf(home.get()).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
        login.pause().stop().destroy()
        AppHost.settle(2_000)
    }

    /** Logs in and opens the account box from the toolbar, where the account's screens are listed. */
    fun loggedInUserBox(user: String, password: String): ActivityController<HomeActivity> {
        val home = home()
        val login = logIn(home, user, password)
        assertTrue("login did not finish:\n" + AppHost.screenText(login.get()), login.get().isFinishing)
        openUserBox(home.get())
        return home
    }

    /** From the open user box: Payout, the betting shop method, a shop, the amount, Withdraw. */
    fun reserveAtBettingShop(home: Activity, amount: String) {
        tap(home, "Payout")
        AppHost.settle()
        tapAny(home, "Payout at a betting shop", "Isplata u poslovnici")
        AppHost.settle()
        tap(home, "Betting shop")
        tap(home, "Poslovnica Mostar")
        type(fields(home).last(), amount)
        tap(home, "Withdraw")
        AppHost.settle()
    }
    /** The text a node shows, without the empty descriptions of unlabelled icons. */
    private fun SemanticsNode.shownTexts() = texts().filter { it.isNotBlank() }

    /**
     * The toolbar's account button, the last tap target at the toolbar's end: an icon (or the balance)
     * without a label of its own; the user box drops down from it.
     */
    fun openAccountBox(home: Activity) {
        val toolbarBottom = nodes(home).filter { it.shownTexts().any { t -> t == "Pay in" } }.minOfOrNull { it.boundsInRoot.bottom } ?: 50f
        val width = nodes(home).maxOfOrNull { it.boundsInRoot.right } ?: 0f
        val account = nodes(home).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < toolbarBottom && it.boundsInRoot.width < width / 2 &&
                it.shownTexts().isEmpty() && it.children.all { c -> c.shownTexts().isEmpty() }
        }.maxByOrNull { it.boundsInRoot.right }
        assertNotNull("no account button in the toolbar:\n" + AppHost.screenText(home), account)
        tap(account!!)
        await(home, "Logout icon")
    }

    /**
     * Scrolls the screen's scrolling lists down, as a user swipes, until [found] shows something;
     * returns it, or null when the lists end first.
     */
    fun scrollUntil(activity: Activity, found: () -> SemanticsNode?): SemanticsNode? {
        repeat(20) {
            AppHost.runUntil(1_000) { found() != null }
            found()?.let { return it }
            val scrollers = nodes(activity).filter {
                it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
            }
            if (scrollers.map { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f) }.none { it }) return found()
        }
        return found()
    }

    /** Taps what shows [text], scrolling down to it first. */
    fun tapScrolled(activity: Activity, text: String) {
        val node = scrollUntil(activity) { findText(activity, text) }
        assertNotNull("no '$text' on screen:\n" + AppHost.screenText(activity), node)
        assertTrue("'$text' is disabled:\n" + AppHost.screenText(activity), isEnabled(node!!))
        tap(node)
    }

    /** The text field that shows [label] (its label or placeholder), or else the first one after the label. */
    fun field(activity: Activity, label: String): SemanticsNode {
        fun SemanticsNode.showsLabel(): Boolean = texts().any { it.contains(label) } || children.any { it.showsLabel() }
        val all = nodes(activity)
        val field = all.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.showsLabel() }
            ?: all.indexOfFirst { it.texts().any { t -> t.contains(label) } }.takeIf { it >= 0 }
                ?.let { at -> all.drop(at).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        assertNotNull("no field '$label':\n" + AppHost.screenText(activity), field)
        return field!!
    }

    /** The text field that holds [value] (typed before, so its placeholder is gone). */
    fun fieldHolding(activity: Activity, value: String): SemanticsNode {
        val field = fields(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }
        assertNotNull("no field holding '$value':\n" + AppHost.screenText(activity), field)
        return field!!
    }

    /** Taps the user box entry with [tag], scrolling down to it first. */
    fun tapOption(home: Activity, tag: String) {
        val option = scrollUntil(home) { findTag(home, tag) }
        assertNotNull("no '$tag' in the user box:\n" + AppHost.screenText(home), option)
        tap(option!!)
    }

    /** Opens the screen [home] started last (an Android activity of classic views, e.g. the support chat). */
    fun <T : Activity> openStarted(home: Activity, type: Class<T>): ActivityController<T> {
        val started = shadowOf(home).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return Robolectric.buildActivity(type, started).also { opened += it }.setup()
    }

    /** Runs the app until a shown view of the activity's windows [matches]; fails with the texts shown instead. */
    fun awaitView(activity: Activity, what: String, matches: (View) -> Boolean): View {
        fun shown(): List<View> = AppHost.windows(activity).flatMap { root ->
            val out = mutableListOf<View>()
            fun collect(view: View) {
                if (view.isShown) out += view
                if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(root)
            out
        }
        AppHost.runUntil { shown().any(matches) }
        val view = shown().firstOrNull(matches)
        assertNotNull("no $what among:\n" + shown().filterIsInstance<TextView>().joinToString("\n") { "'${it.text}' (hint '${it.hint}')" }, view)
        return view!!
    }

    /** Logs in from the toolbar and opens the user box, where the account's screens are listed. */
    fun loggedInAccountBox(user: String, password: String): ActivityController<HomeActivity> {
        val home = home()
        val login = logIn(home, user, password)
        assertTrue("login did not finish:\n" + AppHost.screenText(login.get()), login.get().isFinishing)
        // On a device home is paused under the login dialog and resumed when it closes.
        home.pause().resume()
        AppHost.settle(2_000)
        openAccountBox(home.get())
        return home
    }
}
