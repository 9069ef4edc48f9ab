/*
 * Base for notification events built from an FCM data map. A caller creates the event and calls
 * process, which runs the check in validatePayload and, only if it passes, calls show. Subclasses
 * build their content in show (or processNotification) and hand it to showNotification. That
 * method assembles a NotificationCompat notification, lets addActions add to it and posts it under
 * getNotificationId. The event holds a configuration context, the notification manager and locale
 * settings built at construction, plus injected dependencies that are filled in the init block
 * when the application is a WolfgangApplication.
 */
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
import javax.inject.Inject
import com.cydedor.WolfgangApplication
import com.cydedor.common.settings.MoneyInputFormat
import com.cydedor.data.repository.entities.UserRepository
import com.cydedor.internal.executor.ApplicationExecutor
import com.cydedor.ui.features.NotificationSettingsFeature
import com.cydedor.ui.features.StartApplicationFeature

abstract class AbstractFCMEvent(context: Context, @JvmField protected val data: Map<String, Any?>) {

    /**
     * Called by showNotification just before build, so anything addActions sets ends up in the
     * posted notification.
     */
    protected fun configureBuilder(builder: NotificationCompat.Builder): NotificationCompat.Builder{
        return addActions(builder)
    }

    /** The v2 events' hook for action buttons; unchanged by default. */
    protected open fun addActions(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        return builder
    }

    @JvmField
    protected val context: Context = createLocalizedContext(context)
    @JvmField
    protected val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val settings: LocaleSettings = LocaleSettings(context, PreferenceWrapper(context, ObjectParser()))

    // Fields the v2 events use; the v2 application's component fills them (nothing does under the current app).
    @Inject @JvmField protected var feature: NotificationSettingsFeature? = null
    @Inject @JvmField protected var startApplicationFeature: StartApplicationFeature? = null
    @Inject @JvmField protected var userProvider: UserRepository? = null
    @Inject @JvmField protected var applicationExecutor: ApplicationExecutor? = null
    @Inject @JvmField protected var preferenceWrapper: PreferenceWrapper? = null
    @Inject @JvmField protected var localeSettings: com.cydedor.common.settings.LocaleSettings? = null
    @Inject @JvmField protected var moneyInputFormat: MoneyInputFormat? = null

    /**
     * Because of the as? cast and the ?. calls, the injected fields stay null when the application
     * is of another class or returns no component.
     */
    init {
        (context.applicationContext as? WolfgangApplication)?.getWolfgangApplicationComponent()?.inject(this)
    }

    private fun createLocalizedContext(context: Context) = context.createContextWithCurrentConfiguration()

    /**
     * Builds a new context from this one's current resources configuration, so strings resolved
     * through the field follow that configuration's locale.
     */
    private fun Context.createContextWithCurrentConfiguration(): Context {
        val config = resources.configuration
        return this.createConfigurationContext(config)
    }


    protected fun showNotification(title: String?, text: String?, intent: PendingIntent?, group: String?, bitmap: Bitmap?) {
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // A missing title falls back to the app name, and auto-cancel removes the notification
        // once its content intent is tapped.
        val builder = NotificationCompat.Builder(context, "mozzart")
            .setSmallIcon(DrawableResources.ic_mozzapp_logo)
            .setContentTitle(title ?: context.getString(StringIdHolder.app_name))
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(alarmSound)
            .setContentIntent(intent)
        // With a bitmap, the image is shown expanded with the title as its summary; otherwise the
        // text is shown in expanded form.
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
        configureBuilder(builder)
        notificationManager.notify(getNotificationId(), builder.build())
    }

    /** The v2 events' name for showNotification. */
    protected fun displayNotification(title: String?, content: String?, pendingIntent: PendingIntent?, tag: String?, bitmap: Bitmap?) {
        showNotification(title, content, pendingIntent, tag, bitmap)
    }

    protected fun getSettings(): LocaleSettings {
        return settings
    }

    /**
     * Returns a value from 0 to 999. Posting two notifications with the same id makes the later
     * one replace the earlier.
     */
    protected fun randomNotificationId() = Random().nextInt(1000)

    /** The id a notification of this event gets: a random one unless a subclass fixes it. */
    protected open fun getNotificationId(): Int = randomNotificationId()

    /**
     * Exceptions thrown by show propagate to the caller, and FCMMessagingService catches them.
     */
    fun process() {
        if (validatePayload()) {
            show()
        }
    }

    // Compares the app version with the version limits sent in the message
    protected open val isVersionSupported: Boolean
        get() = if (data["SPECIFIC_VERSION"] != null) {
            val currentVersion = "27.63".toDouble()
            // A value that is not a String fails the cast, and one that does not parse as a number
            // throws NumberFormatException from this getter.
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

    /** The v2 events' check before processing: the version check unless a subclass decides otherwise. */
    protected open fun validatePayload(): Boolean = isVersionSupported

    /**
     * Shows the event. The current events override it; the v2 events put that work in
     * processNotification instead, which this calls (each event overrides one of the two).
     */
    open fun show() {
        processNotification()
    }

    /** The v2 events' name for show(); PostponedFCMService calls it. */
    @Throws(Exception::class)
    open fun processNotification() {
        show()
    }

    companion object {
        private fun getInexactTimeDelay(minutes: Int) =
            (SystemClock.elapsedRealtime()
                    + Random().nextInt(minutes * 60000))

    }
}
