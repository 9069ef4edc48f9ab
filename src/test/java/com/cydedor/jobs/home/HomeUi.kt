package com.cydedor.jobs.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Finding and using what the screen shows through Compose semantics, for the home-area job tests. */
internal object HomeUi {

    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        AppHost.semanticsNodes(activity, merged)

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /** The first tap target whose text or description contains [text]. */
    fun clickable(activity: Activity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { n -> n.clickable() && n.texts().any { it.contains(text, ignoreCase = true) } }

    fun tap(activity: Activity, text: String): Boolean {
        val node = clickable(activity, text) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Waits until a tap target with [text] shows, then taps it. */
    fun awaitAndTap(activity: Activity, text: String, timeoutMs: Long = 20_000): Boolean =
        AppHost.runUntil(timeoutMs) { clickable(activity, text) != null } && tap(activity, text)

    fun byTag(activity: Activity, tag: String): SemanticsNode? =
        nodes(activity, merged = false).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun typeInto(activity: Activity, tag: String, text: String): Boolean {
        val node = byTag(activity, tag) ?: return false
        val setText = node.config.getOrNull(SemanticsActions.SetText) ?: return false
        setText.action?.invoke(AnnotatedString(text))
        return true
    }

    fun tapTag(activity: Activity, tag: String): Boolean {
        val node = byTag(activity, tag) ?: return false
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }

    /** Scrolls every scrollable list of the screen by [pixels] (down when positive). */
    fun scroll(activity: Activity, pixels: Float = 1500f) {
        nodes(activity, merged = false).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }
            .forEach { it.action?.invoke(0f, pixels) }
    }

    /**
     * Scrolls the lists that stand at their top by [pixels]: a list that loads late and jumps back to
     * its top (the promotions list does on each load) is scrolled again on the next call. The scroll
     * is animated, so it is given time to move before the next call.
     */
    fun scrollWhenAtTop(activity: Activity, pixels: Float) {
        val atTop = nodes(activity, merged = false).filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.value?.invoke() == 0f }
            .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }
        atTop.forEach { it.action?.invoke(0f, pixels) }
        if (atTop.isNotEmpty()) AppHost.settle(500)
    }

    /** Taps the first tap target showing one of [texts], scrolling the lists down until one shows. */
    fun scrollToAndTap(activity: Activity, vararg texts: String): Boolean {
        repeat(8) {
            texts.firstOrNull { clickable(activity, it) != null }?.let { return tap(activity, it) }
            scroll(activity, 600f)
            AppHost.settle(300)
        }
        return false
    }

    /** The views of the activity's windows (classic views such as a TextView or WebView inside Compose). */
    private fun views(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun collect(view: View) {
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        AppHost.windows(activity).forEach { collect(it) }
        return out
    }

    /** What the screen's TextViews show and the pages its WebViews were given. */
    fun viewText(activity: Activity): String = views(activity).mapNotNull { view ->
        when (view) {
            is WebView -> shadowOf(view).let { it.lastLoadDataWithBaseURL?.data ?: it.lastLoadData?.data ?: it.lastLoadedUrl }
            is TextView -> view.text?.toString()
            else -> null
        }
    }.joinToString("\n")

    /** Screen text plus a list of all tap targets with their bounds, for a failure message. */
    fun describe(activity: Activity): String = AppHost.screenText(activity) + "\n-- tap targets --\n" +
        nodes(activity).filter { it.clickable() }.joinToString("\n") { "${it.boundsInRoot} ${it.texts()} ${it.config.getOrNull(SemanticsProperties.TestTag)}" }

    fun shows(activity: Activity, text: String) = AppHost.screenText(activity).contains(text, ignoreCase = true)

    fun awaitText(activity: Activity, text: String, timeoutMs: Long = 20_000) =
        AppHost.runUntil(timeoutMs) { shows(activity, text) }

    /**
     * The full start as the launcher (or a tapped web link, [intent]) starts the app: the splash,
     * then HomeActivity as the splash starts it (on the first-run language picker, the first language).
     */
    fun startThroughSplash(intent: Intent? = null): ActivityController<HomeActivity> {
        val started = AppHost.followSplash(AppHost.launchSplash(intent))
        checkNotNull(started) { "the splash started no HomeActivity; pages: " + AppHost.pageTitles }
        val home = AppHost.launchHome(started)
        if (started.getStringExtra(AppHost.START_ROUTE) == AppHost.LANGUAGE_PICKER_ROUTE) AppHost.pickFirstLanguage(home)
        return home
    }

    /** The toolbar's unlabelled icons (tap targets at the top showing no text), from the toolbar's end. */
    fun toolbarIcons(activity: Activity): List<SemanticsNode> = nodes(activity).filter {
        it.clickable() && it.boundsInRoot.top < 50 && it.texts().all { t -> t.isBlank() }
    }.sortedByDescending { it.boundsInRoot.right }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** The text fields of the screen, in the order they stand. */
    fun fields(activity: Activity): List<SemanticsNode> =
        nodes(activity, merged = false).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    }
}
