package com.cydedor.start

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.cydedor.data.metrics.AbstractMetricHandler
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.metrics.MetricType
import com.cydedor.data.support.BackendUrl
import com.cydedor.models.user.User
import com.cydedor.standin.StandInServer
import com.cydedor.ui.home.HomeActivity
import com.cydedor.ui.home.language.SelectInitialLanguageViewModel
import com.cydedor.ui.splash.SplashActivity
import com.cydedor.ui.splash.SplashViewModel
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The host's part of the start under Robolectric: the backend stand-in, the launcher activity, the
 * main looper turned until the app gets somewhere, and what the screen shows (text and picture).
 */
internal object AppHost {

    /**
     * START_ROUTE, HOME_ROUTE and LANGUAGE_PICKER_ROUTE are route names. HOME_PAGE_TITLE is the
     * page title that reachHome waits for.
     */
    const val START_ROUTE = "START_ROUTE"
    const val HOME_ROUTE = "HOME_ROUTE"
    const val LANGUAGE_PICKER_ROUTE = "LANGUAGE_PICKER_ROUTE"
    const val HOME_PAGE_TITLE = "homepage_view"

    private var backend: StandInServer? = null
    private var backendApp: Any? = null

    /** The page titles the app reports through its analytics hook (MetricEmitter), in order. */
    val pageTitles: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Only page titles are kept; every other metric call is ignored.
     */
    private val pageTitleRecorder = object : AbstractMetricHandler() {
        override fun logLanguage(languageCode: String) {}
        override fun logPageTitle(title: String) {
            pageTitles += title
        }
        override fun logUser(user: User) {}
        override fun resetUserData() {}
        override fun delegateEventToAnalytics(key: String?, event: MetricEvent.Builder) {}
        override fun onDestroy() {}
    }

    /**
     * What the device gives the app: its key store; and the backend, here the stand-in, started once,
     * with every HTTP client of the app pointed at it (backend.url).
     */
    fun startHost(): StandInServer {
        // The key store must be installed before the app opens its encrypted preferences; a second
        // install does nothing.
        HostKeyStore.install()
        // Frames come as the clock moves (runUntil), as on a device: a screen that keeps redrawing
        // (the splash holds the system splash until it finishes) would otherwise never let the
        // looper idle.
        ShadowChoreographer.setPaused(true)
        // A new test runs a new application: it gets a fresh stand-in that keeps nothing of the last test's.
        val app = RuntimeEnvironment.getApplication()
        // This compares identity: each test's application is a new instance, even when it equals
        // the last one.
        if (backendApp !== app) {
            backend?.stop()
            backend = null
            backendApp = app
        }
        return backend ?: StandInServer.start().also {
            backend = it
            System.setProperty(BackendUrl.PROPERTY, it.url())
        }
    }

    /** Takes the analytics slot the app leaves empty, to see which screens it reaches. */
    fun recordPageTitles() {
        // Clearing drops titles a previous test recorded, since the list lives as long as the
        // object.
        pageTitles.clear()
        MetricEmitter.init(pageTitleRecorder, MetricType.GTM)
    }

    /**
     * Turns the main looper (posted work, Compose frames) in 16 ms steps while the app's background
     * work runs on its own threads, until [done] holds or [timeoutMs] of real time has passed.
     */
    fun runUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        // The deadline is in wall-clock time, because background threads run in real time, not
        // looper time.
        val end = System.currentTimeMillis() + timeoutMs
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            try {
                // This advances the looper's clock by about one frame and runs whatever became
                // due.
                looper.idleFor(Duration.ofMillis(16))
            } catch (e: NullPointerException) {
                // Robolectric's recreate (which Activity.recreate posts, e.g. on a language change)
                // asks for the new window's view root before its first traversal: by then the new
                // activity is resumed and its window added, and the next frame attaches it.
                if (e.stackTrace.none { it.className == ActivityController::class.java.name && it.methodName == "recreate" }) throw e
            }
            layoutComposeRoots()
            if (done()) return true
            // The pause gives the app's own threads time to deliver results to post back.
            Thread.sleep(10)
        }
        // One last check catches a condition met during the final step.
        return done()
    }

    /**
     * The layout half of a frame's draw pass. Compose measures and places what changed (a new
     * destination's body, a list that loaded) when its view draws; under Robolectric a window has
     * no surface and no view ever draws, so the host lays out every window's Compose roots itself.
     */
    private fun layoutComposeRoots() {
        val global = WindowManagerGlobal.getInstance()
        fun layout(view: View) {
            // Roots that never had a first layout are skipped; the test hook is meant for roots
            // already laid out.
            if (view is ViewRootForTest && view.isLaidOut) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
        }
        global.viewRootNames.mapNotNull { global.getRootView(it) }.forEach { layout(it) }
    }

    /** Lets the screen load what it asks the backend for. */
    fun settle(millis: Long = 3_000) {
        // The condition never holds, so this always runs for the whole of millis.
        runUntil(millis) { false }
    }

    private val launched = mutableListOf<ActivityController<*>>()

    fun launchSplash(intent: Intent? = null): ActivityController<SplashActivity> =
        Robolectric.buildActivity(SplashActivity::class.java, intent).also { launched += it }.setup()

    /** Follows the splash until it starts HomeActivity; the intent it started it with, or null. */
    fun followSplash(splash: ActivityController<SplashActivity>, timeoutMs: Long = 60_000): Intent? {
        var started: Intent? = null
        runUntil(timeoutMs) {
            // nextStartedActivity consumes the intent, so each one is seen only once.
            val next = shadowOf(splash.get()).nextStartedActivity
            if (next?.component?.className == HomeActivity::class.java.name) started = next
            started != null
        }
        // The splash composes its launch; a recomposition before it finishes may repeat it.
        while (shadowOf(splash.get()).nextStartedActivity != null) Unit
        // Finished, it goes away with its window, which it kept redrawing under the system splash.
        if (started != null) splash.pause().stop().destroy()
        // A null result means HomeActivity was not started within timeoutMs.
        return started
    }

    /** What the splash has learned, for a message when it goes nowhere. */
    fun splashState(splash: SplashActivity) =
        ViewModelProvider(splash)[SplashViewModel::class.java].splashViewState.value

    fun launchHome(intent: Intent): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, intent).also { launched += it }.setup()

    /**
     * Closes the activities the host opened and lets the last frame they asked for run, so the
     * next app in this process starts with a free display (Robolectric keeps the choreographer).
     */
    fun close() {
        // The splash may already be destroyed by followSplash, and destroying it twice would fail.
        launched.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        launched.clear()
        // 100 ms of looper time lets a frame already asked for run before the next test's app
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** On the first-run language picker: the languages it offers, once they are on the screen. */
    fun awaitLanguages(home: ActivityController<HomeActivity>): Collection<String> {
        val languages = ViewModelProvider(home.get())[SelectInitialLanguageViewModel::class.java].languagesViewState
        // This waits until the first language shows as a clickable node, not merely until it is in
        // the state.
        runUntil { languages.value.listOfLanguages.values.firstOrNull()?.let { clickableWithText(home.get(), it) } != null }
        return languages.value.listOfLanguages.values
    }

    /**
     * On the first-run language picker, taps the first language the market offers, as a user
     * would; returns the language's name, or null when no language was offered in time.
     */
    fun pickFirstLanguage(home: ActivityController<HomeActivity>): String? {
        val name = awaitLanguages(home).firstOrNull() ?: return null
        val option = clickableWithText(home.get(), name) ?: return null
        // A node may carry OnClick with a null action, and then the tap does nothing.
        option.config[SemanticsActions.OnClick].action?.invoke()
        return name
    }

    /** Runs the app until it reports its home page; the activity may be recreated on the way. */
    fun reachHome(timeoutMs: Long = 30_000) = runUntil(timeoutMs) { HOME_PAGE_TITLE in pageTitles }

    /** The activity's window and the dialogs and pop-ups over it. */
    fun windows(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // Dialogs and pop-ups are found through their context's activity; if none match, the
        // activity's own window is used.
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { it === activity.window.decorView || activityOf(it.context) === activity }
            .ifEmpty { listOf(activity.window.decorView) }
    }

    /** The Compose roots of the activity's window and of the dialogs over it. */
    fun composeRoots(activity: Activity): List<ViewRootForTest> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        windows(activity).forEach { collect(it) }
        return roots
    }

    /** The semantics nodes of [composeRoots], merged as a user's tap target is by default. */
    fun semanticsNodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    /**
     * ContextWrappers are unwrapped down to the Activity; a chain without one yields null.
     */
    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    /**
     * This returns the first merged node that is clickable and shows exactly this text.
     */
    private fun clickableWithText(activity: Activity, text: String): SemanticsNode? =
        composeRoots(activity).asSequence()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            }

    /** The text the screen shows, as an indented tree of its Compose semantics ("*" marks a tap target). */
    fun screenText(activity: Activity): String = buildString {
        composeRoots(activity).forEach { appendNode(it.semanticsOwner.rootSemanticsNode, 0) }
    }

    private fun StringBuilder.appendNode(node: SemanticsNode, depth: Int) {
        val config = node.config
        val parts = mutableListOf<String>()
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }?.let { parts += it }
        config.getOrNull(SemanticsProperties.EditableText)?.text?.let { parts += "[$it]" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.takeIf { it.isNotBlank() }?.let { parts += "($it)" }
        // A node with no text adds no line, and its children stay at its depth.
        var childDepth = depth
        if (parts.isNotEmpty()) {
            if (config.getOrNull(SemanticsActions.OnClick) != null) parts += "*"
            append("  ".repeat(depth)).append(parts.joinToString(" ")).append('\n')
            childDepth++
        }
        node.children.forEach { appendNode(it, childDepth) }
    }

    /** Draws the activity's window into a PNG under the build folder (graphics mode NATIVE). */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        // The decor view must already be laid out, because createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(buildDir(), name)
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The build folder these classes were compiled into (its test-classes' parent). */
    private fun buildDir(): File {
        val classFile = AppHost::class.java.getResource("AppHost.class")
        // Only a class loaded from a directory is searched; from a jar, or with no test-classes
        // above it, the folder falls back to "target" under the working directory.
        val testClasses = classFile?.takeIf { it.protocol == "file" }
            ?.let { generateSequence(File(it.toURI())) { f -> f.parentFile }.firstOrNull { f -> f.name == "test-classes" } }
        return testClasses?.parentFile ?: File("target")
    }
}
