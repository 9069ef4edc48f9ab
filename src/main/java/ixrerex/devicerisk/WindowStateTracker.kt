package ixrerex.devicerisk

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

/**
 * Notes when the app's activities gain and lose focus and when they are in multi-window mode.
 */
class WindowStateTracker : Application.ActivityLifecycleCallbacks {

    private val focus = ArrayList<String>()
    private val multiWindow = ArrayList<String>()

    val focusEvents: List<String>
        get() = synchronized(this) { focus.toList() }

    val multiWindowEvents: List<String>
        get() = synchronized(this) { multiWindow.toList() }

    fun start(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    @Synchronized
    override fun onActivityResumed(activity: Activity) {
        focus.add("${System.currentTimeMillis()}:1")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            multiWindow.add("${System.currentTimeMillis()}:${if (activity.isInMultiWindowMode) 1 else 0}")
        }
    }

    @Synchronized
    override fun onActivityPaused(activity: Activity) {
        focus.add("${System.currentTimeMillis()}:0")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
