/*
 * Shows a strip that counts file uploads in progress, driven by upload notifications. The notifier
 * adds FileUploadInfo entries to a shared list or removes them from it. It flashes a fading
 * marquee message for starts, ends and failures, and it refreshes the summary count. Progress
 * notifications are only logged. When an end or a failure leaves the list empty, the event
 * listener receives an idle event. The init block builds the container and the summary and then
 * enables notifications, which creates the marquee.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.core.utils.Notifiable
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.integration.utils.FileUploadInfo
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.CmpEvent
import com.daldario.cloud.ui.structure.ProgressNotification
import com.daldario.cloud.ui.structure.UploadNotification
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.utils.setStyleConfig
import kotlin.properties.Delegates

@Deprecated("No longer used")
class UploadsStrip(context: Context?) : StripView<FrameLayout, Unit>(), UploadsCmpAdapter {

    /**
     * Removal from this list relies on FileUploadInfo equality, which decides which entry an end
     * or failure notification takes away.
     */
    private var uploads: ArrayList<FileUploadInfo> = arrayListOf()

    override var positionInChat: Int = 3

    private lateinit var uploadsSummary: TextView
    private var marquee: TextView? = null

    /**
     * Runs only while showNotifications is true and the marquee exists. Selecting the TextView
     * lets its marquee scrolling run. The alpha animation fades from 1 to 0 over 1000 ms and holds
     * the faded state. Each new message therefore restarts at full opacity and then disappears.
     */
    @Synchronized
    private fun marqueeMsg(msg: String) {

        (marquee.takeIf { showNotifications })?.apply {
            text = msg
            isSelected = true
            visibility = View.VISIBLE
            val anim = AlphaAnimation(1f, 0f).apply {
                duration = 1000
                fillAfter = true
            }
            this.startAnimation(anim)
        }
    }

    @Synchronized
    private fun updateData() {
        // Formats the current list size into the summary. For example, two active uploads give the
        // string filled with 2.
        uploadsSummary.text = uploadsSummary.context.getString(R.string.file_uploads_summary, uploads.size)
    }

    // The marquee view is created lazily the first time notifications are enabled
    override var showNotifications:Boolean by Delegates.observable(false) { _, _, new ->
        if (new && marquee == null) {
            // Inflated against stripContainer to get its layout params but not attached, then
            // added explicitly. It stays invisible until the first message. Turning notifications
            // off later keeps the marquee.
            marquee = (LayoutInflater.from(context).inflate(R.layout.marquee_text, stripContainer, false)
                    as TextView).apply {
                visibility = View.INVISIBLE
            }
            stripContainer.addView(marquee)
        }
    }

    override fun notificationsGravity(gravity: Int) {
        (marquee?.layoutParams as? FrameLayout.LayoutParams)?.gravity = gravity
    }

    override fun notificationsTextStyle(styleConfig: StyleConfig) {
        marquee?.apply { setStyleConfig(styleConfig ) }
    }


    /**
     * Relies on the FrameLayout params assigned to the summary in init.
     */
    override fun gravity(gravity: Int) {
        (uploadsSummary.layoutParams as FrameLayout.LayoutParams).gravity = gravity
    }

    /**
     * Resets the base strip, the summary text and the upload list. No idle event is sent here.
     */
    override fun clear() {
        super<StripView>.clear()
        uploadsSummary.text = ""
        uploads.clear()
    }

    private val notifiable = object : Notifiable {
        // These four names are the notifications this component handles in onNotify.
        override fun notifications(): ArrayList<String> {
            return arrayListOf(
                "upload_start",
                "upload_end",
                "upload_progress",
            "upload_failed",
            )
        }

        override fun onNotify(notification: Notification, dispatcher: DispatchContinuation) {
            when(notification.notification){
                "upload_start" -> {

                    (notification as UploadNotification).let {
                        uploads.add(it.uploadInfo)
                        marqueeMsg(uploadsSummary.context.getString(R.string.file_uploads_start, it.uploadInfo.name))
                        updateData()
                    }
                }
                "upload_end" -> {
                    uploadEnded((notification as UploadNotification).uploadInfo, R.string.file_uploads_end)
                }
                "upload_failed" -> {
                    uploadEnded((notification as UploadNotification).uploadInfo, R.string.file_uploads_failed)
                }
                "upload_progress" -> {
                    // Progress only produces a log line and does not change the list or the
                    // display.
                    with (notification as ProgressNotification) {
                        Log.i("UploadsString",
                            "got progress info for ${uploadInfo.name}: uploaded ${progress}%")
                    }
                }
            }
        }

        // Removes the finished upload, shows the given message with the file name, and recounts
        // the summary.
        private fun uploadEnded(uploadInfo: FileUploadInfo, resId: Int) {
            uploads.remove(uploadInfo)
            marqueeMsg(uploadsSummary.context.getString(resId, uploadInfo.name))
            updateData()
            // Listener is informed only once no uploads are left
            if (uploads.size == 0) eventListener?.invoke("Component", CmpEvent("uploadsCmp", "idle"))
        }
    }

    override val notifier: Notifiable
        get() = notifiable

    init {
        // With a null context nothing is built. The lateinit uploadsSummary then stays unset, and
        // any later use of it throws.
        context?.apply {
            stripContainer = FrameLayout(this).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
            }
            uploadsSummary = TextView(this).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                textSize = 12f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }
            stripContainer.addView(uploadsSummary)
            // Assigning true runs the observer, which creates the marquee. This must happen after
            // stripContainer is set, because the marquee is added to that container.
            showNotifications = true
        }
    }
}
