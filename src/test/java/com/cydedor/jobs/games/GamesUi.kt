package com.cydedor.jobs.games

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Opening the games' screens by their web links and using them through Compose semantics. */
internal object GamesUi {

    const val SITE = "https://www.betting-site.example/sr/"

    /** Starts HomeActivity on the market web link [suffix], as a tap on the link does. */
    fun openLink(suffix: String): ActivityController<HomeActivity> = AppHost.launchHome(
        HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication())
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(SITE + suffix))
    )

    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        AppHost.semanticsNodes(activity, merged)

    fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /** The first tap target one of whose texts equals [text]. */
    fun clickable(activity: Activity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { n -> n.clickable() && n.texts().any { it == text } }

    /** Taps the first tap target showing [text], once it shows; false when it never does. */
    fun tap(activity: Activity, text: String, timeoutMs: Long = 20_000): Boolean {
        if (!AppHost.runUntil(timeoutMs) { clickable(activity, text) != null }) return false
        clickable(activity, text)!!.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Taps the node (or its nearest tapable parent) with test tag [tag]. */
    fun tapTag(activity: Activity, tag: String): Boolean {
        var n: SemanticsNode? = nodes(activity, merged = false).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        while (n != null && !n.clickable()) n = n.parent
        n?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }

    fun shows(activity: Activity, text: String) = AppHost.screenText(activity).contains(text)

    fun awaitText(activity: Activity, text: String, timeoutMs: Long = 20_000) =
        AppHost.runUntil(timeoutMs) { shows(activity, text) }

    /** Screen text plus every tap target with its bounds and tag, for a failure message. */
    fun describe(activity: Activity): String = AppHost.screenText(activity) + "\n-- tap targets --\n" +
        nodes(activity).filter { it.clickable() }
            .joinToString("\n") { "${it.boundsInRoot} ${it.texts()} ${it.config.getOrNull(SemanticsProperties.TestTag)}" }

    /** The first start of an activity of class [type] among those [activity] made since the previous look; null when none. */
    fun started(activity: Activity, type: Class<out Activity>): Intent? =
        generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }

    /** The first unmerged node holding [text], or the nearest tap target above it; null when none. */
    private fun tapTargetHolding(activity: Activity, text: String): SemanticsNode? {
        var n: SemanticsNode? = nodes(activity, merged = false).firstOrNull { node -> node.texts().any { it.contains(text) } }
        while (n != null && !n.clickable()) n = n.parent
        return n
    }

    /**
     * Logs in as AccountUi.logIn does: the toolbar's "Log in" starts LogInActivity for a result, the
     * location notice is accepted and the location allowed, name and password typed, the login tapped,
     * and its result handed back to home. Returns the login activity (finished once the login succeeded).
     */
    fun logIn(home: ActivityController<HomeActivity>, user: String, password: String): ActivityController<LogInActivity>? {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "5f2c9a61b07e43d8")
        if (!tap(home.get(), "Log in")) return null
        val started = org.robolectric.Shadows.shadowOf(home.get()).nextStartedActivityForResult ?: return null
        val login = org.robolectric.Robolectric.buildActivity(LogInActivity::class.java, started.intent).setup()
        fun fields() = nodes(login.get(), merged = false).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        AppHost.runUntil { tapTargetHolding(login.get(), "Ok button") != null || fields().size >= 2 }
        if (fields().size < 2) {
            tapTargetHolding(login.get(), "Ok button")?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            AccountUi.allowLocation(login.get())
        }
        if (!AppHost.runUntil { fields().size >= 2 }) return login
        fields()[0].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(user))
        fields()[1].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(password))
        AppHost.settle(300)
        tapTag(login.get(), "buttonLogin")
        AppHost.runUntil(20_000) { login.get().isFinishing }
        if (login.get().isFinishing) {
            val shadow = org.robolectric.Shadows.shadowOf(login.get())
            org.robolectric.Shadows.shadowOf(home.get()).receiveResult(started.intent, shadow.resultCode, shadow.resultIntent)
            login.pause().stop().destroy()
            AppHost.settle(2_000)
        }
        return login
    }
}
