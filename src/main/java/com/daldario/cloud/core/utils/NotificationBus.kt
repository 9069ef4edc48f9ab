/*
 * Lets callers subscribe to named in-process broadcasts through LocalBroadcastManager and remove
 * those subscriptions by id. Each register overload builds a receiver that drops intents whose
 * action is not in its list, flattens the extras into a string map and passes the result on. The
 * receiver is then stored under an id from SystemUtil.syncedCurrentTimeMillis, which never repeats
 * within a process. unregister and unregisterAll find receivers only by that id.
 */
package com.daldario.cloud.core.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.concurrent.ConcurrentHashMap

@Deprecated("Replaced by an internal usage of NoticationsDispatcher")
object NotificationBus {

    /**
     * Held by every register overload so that id creation, registration and storing happen as one
     * step.
     */
    val sync = Any()

    @PublishedApi
    internal val receivers = ConcurrentHashMap<String, BroadcastReceiver>()

    fun notify(context: Context, notification: String, data: Map<String, String>? = null) {
        context.broadcast(notification, data)
    }

    fun notifySync(context: Context, notification: String) {
        context.broadcastSync(notification)
    }

    /**
     * Returns the id needed to unregister; the callback gets the context, the action and the
     * extras.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun register(context: Context, vararg notifications: String, onNotify: (Context, String, Map<String, String>) -> Unit): String {
        synchronized(sync) {
            val receiverId = SystemUtil.syncedCurrentTimeMillis().toString()
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.let {
                        // Drops intents with a null context or with an action that was not passed
                        // to this call.
                        if (context == null || !notifications.any { action -> action == it.action }) return
                        // A non-String extra is replaced by its own key, so an extra count=5
                        // arrives as count to count.
                        val data = it.extras?.keySet()?.associateWith { key -> it.extras?.get(key) as? String ?: key }.orEmpty()
                        val action = it.action ?: "Intent action"
                        onNotify(context, action, data)
                    }
                }
            }
            val intentFilter = IntentFilter().apply {
                notifications.forEach { this.addAction(it) }
            }
            // Receivers are registered on LocalBroadcastManager, so only broadcasts sent through
            // it in this process arrive.
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)

            receivers[receiverId] = receiver

            return receiverId
        }
    }

    fun unregister(context: Context, id: String) {
        // An unknown id does nothing.
        receivers[id]?.let {
            context.unregisterCast(it)
        }
        receivers.remove(id)
    }

    fun unregisterAll(context: Context, ids: Array<String>? = null) {
        // filter copies the map first, so unregister can remove entries while this loop runs; null
        // ids selects every receiver.
        val receiversTmp = receivers.filter {
            ids?.contains(it.key) ?: true
        }
        receiversTmp.forEach {
            Log.v("removableSystem", "removing receiver for id: ${it.key}")
            unregister(context, it.key)
        }
    }

    /**
     * Forwards matching intents to the given receiver as a new Intent that holds only the
     * flattened string extras.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun register(vararg notifications: String, context: Context, receiver: BroadcastReceiver): String {
        synchronized(sync) {
            val receiverId = SystemUtil.syncedCurrentTimeMillis().toString()
            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.let {
                        if (context == null || !notifications.any { action -> action == it.action }) return
                        val data = it.extras?.keySet()?.associateWith { key -> it.extras?.get(key) as? String ?: key }.orEmpty()
                        val action = it.action ?: "Intent action"
                        val broadcast = Intent(action).apply {
                            data.forEach { (key, value) -> this.putExtra(key, value) }
                        }
                        receiver.onReceive(context, broadcast)
                    }
                }
            }
            val intentFilter = IntentFilter().apply {
                notifications.forEach { this.addAction(it) }
            }

            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter)

            receivers[receiverId] = broadcastReceiver
            return receiverId
        }
    }

    /**
     * Like the first overload, but the callback gets no extras.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun register(context: Context, vararg notifications: String, onNotify: (Context, String) -> Unit): String {
        synchronized(sync) {
            val receiverId = SystemUtil.syncedCurrentTimeMillis().toString()
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.let {
                        if (context == null || !notifications.any { action -> action == it.action }) return
                        val data = it.extras?.keySet()?.associateWith { key -> it.extras?.get(key) as? String ?: key }.orEmpty()
                        val action = it.action ?: "Intent action"
                        onNotify(context, action)
                    }
                }
            }
            val intentFilter = IntentFilter().apply {
                notifications.forEach { this.addAction(it) }
            }
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)

            receivers[receiverId] = receiver

            return receiverId
        }
    }
}
