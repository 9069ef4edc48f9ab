package com.daldario.cloud.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Delivered synchronously: receivers have run by the time this returns.
 */
fun Context.broadcastSync(notification: String) = LocalBroadcastManager.getInstance(this).sendBroadcastSync(Intent(notification))

/**
 * Sends a local broadcast with the given action; each data entry becomes a String extra.
 */
fun Context.broadcast(notification: String, data: Map<String, String>? = null) =
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(notification).apply {
        data?.forEach { (key, value) -> putExtra(key, value) }
    })

/**
 * Registers a local receiver that passes intents with one of the provided actions to [onNotify].
 */
fun Context.registerCast(vararg notifications: String, onNotify: (Intent, Context) -> Unit): BroadcastReceiver {
    // Filters again on action here so only the requested notifications reach onNotify.
    val castReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Drops null intents or contexts; context is non-null once the takeIf passes.
            intent?.takeIf { context != null && it.action in notifications }
                ?.let { castIntent -> onNotify(castIntent, context!!) }
        }
    }
    // Local broadcasts stay within this app's process.
    LocalBroadcastManager.getInstance(this).registerReceiver(castReceiver,
        IntentFilter().apply { notifications.forEach { addAction(it) } })
    // Callers must keep this receiver and pass it to unregisterCast to stop delivery.
    return castReceiver
}

fun Context.unregisterCast(castReceiver: BroadcastReceiver) = LocalBroadcastManager.getInstance(this).unregisterReceiver(castReceiver)
