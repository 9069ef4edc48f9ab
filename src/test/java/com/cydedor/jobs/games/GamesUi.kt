package com.cydedor.jobs.games

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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

    private fun roots(activity: Activity): List<ViewRootForTest> {
        val global = WindowManagerGlobal.getInstance()
        val windows = global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { it === activity.window.decorView || activityOf(it.context) === activity }
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        windows.ifEmpty { listOf(activity.window.decorView) }.forEach { collect(it) }
        return roots
    }

    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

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
}
