package com.cydedor.service.events

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.cydedor.StringIdHolder
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.DrawableResources
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.support.PreferenceWrapper
import java.util.Random

abstract class AbstractFCMEvent(context: Context, protected val data: Map<String, Any?>) {

    protected fun configureBuilder(builder: NotificationCompat.Builder): NotificationCompat.Builder{
        return builder
    }

    /**
     * Wraps the given context in a configuration context built from its current configuration.
     * Subclasses read strings through this field.
     */
    protected val context: Context = createLocalizedContext(context)
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val settings: LocaleSettings = LocaleSettings(context, PreferenceWrapper(context, ObjectParser()))

    private fun createLocalizedContext(context: Context) = context.createConfigurationContext2()

    private fun Context.createConfigurationContext2(): Context {
        val config = resources.configuration
        return this.createConfigurationContext(config)
    }


    protected fun showNotification(title: String?, text: String?, intent: PendingIntent?, group: String?, bitmap: Bitmap?) {
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id is fixed. On Android 8 and later that channel must already exist for the
        // notification to appear.
        val builder = NotificationCompat.Builder(context, "mozzart")
            .setSmallIcon(DrawableResources.ic_mozzapp_logo)
            .setContentTitle(title ?: context.getString(StringIdHolder.app_name))
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(alarmSound)
            .setContentIntent(intent)
        // With a bitmap, the big-picture style replaces the expanded text, and the title is reused
        // as the summary line.
        if (bitmap != null) {
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setSummaryText(title)
            )
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        }
        if (group != null) {
            builder.setGroup(group)
        }
        // configureBuilder hands back the same builder unchanged, so this leaves the settings
        // above as they are.
        configureBuilder(builder)
        notificationManager.notify(randomNotificationId(), builder.build())
    }

    protected fun getSettings(): LocaleSettings {
        return settings
    }

    /**
     * Ids fall in 0..999. Two notifications can draw the same id, and the later one then replaces
     * the earlier.
     */
    protected fun randomNotificationId() = Random().nextInt(1000)

    /**
     * show() runs only if the version check passes. Subclasses can add conditions by overriding
     * isVersionSupported.
     */
    fun process() {
        if (isVersionSupported) {
            show()
        }
    }

    // Compares the app version with the version limits sent in the message
    protected open val isVersionSupported: Boolean
        get() = if (data["SPECIFIC_VERSION"] != null) {
            // Only the first key present is checked, in the order SPECIFIC_VERSION, MAX_VERSION,
            // MIN_VERSION. Values are compared as decimals, so MAX_VERSION "28" passes 27.63 and
            // MIN_VERSION "27.7" rejects it. A non-numeric value throws NumberFormatException.
            val currentVersion = "27.63".toDouble()
            val supportedVersion = (data["SPECIFIC_VERSION"] as String?)!!.toDouble()
            currentVersion == supportedVersion
        } else if (data["MAX_VERSION"] != null) {
            val currentVersion = "27.63".toDouble()
            val minSupportedVersion = (data["MAX_VERSION"] as String?)!!.toDouble()
            currentVersion <= minSupportedVersion
        } else if (data["MIN_VERSION"] != null) {
            val currentVersion = "27.63".toDouble()
            val minSupportedVersion = (data["MIN_VERSION"] as String?)!!.toDouble()
            currentVersion >= minSupportedVersion
        } else {
            true
        }

    abstract fun show()

    companion object {
        private fun getInexactTimeDelay(minutes: Int) =
            (SystemClock.elapsedRealtime()
                    + Random().nextInt(minutes * 60000))

    }
}
