package ixrerex.devicerisk

import android.content.ClipboardManager
import android.content.Context

/**
 * Notes the time of each clipboard change while started.
 */
class ClipboardTracker private constructor() {

    private val events = ArrayList<String>()
    private val listener = ClipboardManager.OnPrimaryClipChangedListener {
        synchronized(events) { events.add(System.currentTimeMillis().toString()) }
    }

    val clipboardEvents: List<String>
        get() = synchronized(events) { events.toList() }

    fun start(context: Context) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.addPrimaryClipChangedListener(listener)
    }

    companion object {
        @JvmStatic
        val instance = ClipboardTracker()
    }
}
