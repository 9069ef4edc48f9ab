/*
 * Shows a notification for a loyalty-type message; tapping it opens a web page built from the
 * payload in WebViewComposeActivity. show picks how the tap is launched by checking whether a
 * HomeActivity task exists. buildWebViewUrl supplies the address from the text, type, qrCodeValue
 * and hash fields plus the current language.
 */
package com.cydedor.service.events

import android.app.ActivityManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import com.cydedor.StringIdHolder
import com.cydedor.commonui.ui.WebViewComposeActivity
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.service.helpers.FcmMessageType
import com.cydedor.ui.home.HomeActivity
import com.cydedor.ui.splash.SplashActivity
import java.net.URLEncoder
import java.util.HashMap

class SessionEvent(
    context: Context,
    data: Map<String, Any?>,
    private val loyaltyEventType: FcmMessageType
) : AbstractFCMEvent(context, data) {

    private fun buildWebViewUrl(): String {
        // The three fields are serialized to JSON by Jackson and URL-encoded to form one path
        // segment; absent fields become JSON nulls.
        val parameters = HashMap<String, Any?>().apply {
            put("text", data["text"])
            put("type", data["type"])
            put("qrCodeValue", data["qrCodeValue"])
        }

        val hash = data["hash"] as String?
        val parametersDecoded = URLEncoder.encode(ObjectMapper().writeValueAsString(parameters))
        // URLEncoder.encode throws NullPointerException when hash is missing, and show's catch
        // turns that into a logged metric instead of a notification.
        val hashId = URLEncoder.encode(hash)
        val language = getSettings().locale.language.lowercase()
        return "https://loyalty.contoso.example/contosoClub/$hashId/$parametersDecoded/$language"
    }

    override fun show() {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var pendingIntent: PendingIntent?

            val homeActivityIsRunning = activityManager.appTasks.any {
                it.taskInfo.baseActivity?.className == HomeActivity::class.qualifiedName
            }

            val pendingIntentSplash = Intent(context, SplashActivity::class.java)

            val pendingIntentHome = Intent(context, WebViewComposeActivity::class.java).apply {
                putExtra("mozzart:url", buildWebViewUrl())
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means a newer notification's intent updates
            // the extras of an existing matching PendingIntent.
            pendingIntent = if (homeActivityIsRunning)
                PendingIntent.getActivity(
                    context, 0,
                    pendingIntentHome,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            else
                TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(pendingIntentSplash)
                    .addNextIntentWithParentStack(pendingIntentHome)
                    .getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

            showNotification(
                context.getString(StringIdHolder.app_name),
                data["text"] as String?,
                pendingIntent,
                null,
                null
            )
        } catch (e: java.lang.Exception) {
            MetricEmitter.log("LoyaltyNotificationEvent failed for eventType $loyaltyEventType! ${e::class.java.name}")
            e.printStackTrace()
        }
    }
}
