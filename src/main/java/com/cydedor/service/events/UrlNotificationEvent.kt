/*
 * Posts a notification from a payload that carries either a plain title and message or
 * localization keys with comma-separated parameters. Tapping it opens HomeActivity with the
 * payload's URL as intent data. When BIG_PICTURE is present, the image is downloaded in the
 * background and the notification is posted only after it arrives; otherwise it is posted at once.
 * Each call to show also logs an FCM_NOTIFICATION metric.
 */
package com.cydedor.service.events

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import com.cydedor.commonui.StringResources
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.ui.home.HomeActivity
import java.net.URL
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UrlNotificationEvent(context: Context, data: Map<String, Any?>) : AbstractFCMEvent(context, data) {

    private val metricBuilder = MetricEvent.Builder()
        .key("FCM_NOTIFICATION")

    private fun formatLocalizedMessage(key: String, params: String): String? {
        return try {
            // Trailing empty pieces are dropped, so "a,b," gives [a, b], while empty pieces in the
            // middle stay.
            val paramList = params.split(",").dropLastWhile { it.isEmpty() }
            val paramArray = paramList.toTypedArray()
            val message = when (key) {
                "TICKET_LOCALIZATION_KEY" -> context.getString(StringResources.ticket_message)
                "MATCH_STARTED_LOCALIZATION_KEY" -> context.getString(StringResources.notification_message_with_one_parameter)
                else -> {
                    // Any key other than the two named ones gets the two-parameter template.
                    context.getString(StringResources.notification_message_with_two_parameters)
                }
            }
            // Too few parameters for the template's placeholders make String.format throw, and the
            // catch turns that into a null message.
            String.format(message, *paramArray)
        } catch (e: Exception) {
            e.printStackTrace()
            MetricEmitter.recordException(e)
            null
        }
    }

    private fun formatLocalizedTitle(key: String, params: String): String? {
        return try {
            val paramList = params.split(",").dropLastWhile { it.isEmpty() }
            val paramArray = paramList.toTypedArray()
            val message = "Contoso"
            // The title is a fixed string; the header parameters are only passed to String.format
            // as arguments.
            String.format(message, *paramArray)
        } catch (e: Exception) {
            e.printStackTrace()
            MetricEmitter.recordException(e)
            null
        }
    }


    private fun showBigPictureNotification(title: String?, text: String?, intent: PendingIntent, group: String?) {
        // Downloads and decodes the image from the BIG_PICTURE address when subscribed. A decode
        // that yields null still leads to a notification, which then uses the text style.
        val bitmapLoader = Observable.create { subscriber: Subscriber<in Bitmap?> ->
            try {
                val connection = URL(data["BIG_PICTURE"] as String?).openConnection()
                val istr = connection.getInputStream()
                val bitmap = BitmapFactory.decodeStream(istr)
                subscriber.onNext(bitmap)
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        } as Observable<Bitmap?>

        // The work runs on the IO scheduler and the notification is posted on the main thread; on
        // an error nothing is shown and the exception is recorded.
        bitmapLoader
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap -> showNotification(title, text, intent, group, bitmap) }) { throwable ->
                throwable.printStackTrace()
                MetricEmitter.recordException(throwable)
            }
    }

    override fun show() {
        // Without a URL field, the intent carries no data.
        val startAppIntent: Intent = HomeActivity.getLaunchIntent(context).setData((data["URL"] as String?)?.let(Uri::parse))
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            startAppIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        var title: String?
        val text: String?
        val localizedTitle = data["localization_key_header"] as String?
        val localizedText = data["localization_key_message"] as String?
        val params = data["parameters_message"] as String?
        val paramsTitle = data["parameters_header"] as String?
        if (localizedTitle != null && localizedText != null && params != null && paramsTitle != null) {
            text = formatLocalizedMessage(localizedText, params)
            title = formatLocalizedTitle(localizedTitle, paramsTitle)
        } else {
            title = data["title"] as String?
            text = data["message"] as String?
        }
        val group = data["group"] as String?
        if (data["BIG_PICTURE"] == null) {
            showNotification(title, text, pendingIntent, group, null)
        } else {
            showBigPictureNotification(title, text, pendingIntent, group)
        }
        // Logged once the notification is posted or the image download has started, not after the
        // image arrives.
        MetricEmitter.logMetricEvent(metricBuilder)
    }

    override val isVersionSupported: Boolean
        get() {
            // A missing or empty message rejects the event before the version limits are checked,
            // even when the localization fields would supply the text.
            if (TextUtils.isEmpty(data["message"] as CharSequence?)) return false
            return super.isVersionSupported
        }

    companion object

}
