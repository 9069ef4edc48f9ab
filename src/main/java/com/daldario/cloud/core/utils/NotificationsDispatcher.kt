/*
 * Routes Notification objects to Notifiable listeners by notification name, holding the listeners
 * through weak references so the dispatcher does not keep them alive. register adds a reference
 * under each listed name. notify calls onNotify on each still-reachable listener for the name and
 * passes this dispatcher along. unregister removes one matching reference per name and drops any
 * list that becomes empty.
 */
package com.daldario.cloud.core.utils

import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class NotificationsDispatcher : DispatchContinuation {

    private val notificators = ConcurrentHashMap<String, CopyOnWriteArrayList<WeakReference<Notifiable>>>()

    fun clear() {
        notificators.clear()
    }
    override fun notify(notification: Notification) {
        notification.notification.also {
            notificators.get(it)?.forEach {
                (it.get() as? Notifiable)?.onNotify(notification, this)
            }
        }
    }

    fun register(notifiable: Notifiable, notifications: ArrayList<String>) {
        Log.v("NotificationsDispatcher", "register $notifiable to notifications")
        notifications.forEach {
            // add returns a non-null Boolean, so put runs only when the name has no list yet.
            notificators[it]?.add(notifiable.weakRef())
                ?: notificators.put(it, CopyOnWriteArrayList<WeakReference<Notifiable>>(arrayOf<WeakReference<Notifiable>>(notifiable.weakRef())))
        }
    }

    override fun unregister(notifiable: Notifiable) {
        notificators.entries.mapNotNull { entry ->
            entry.value.find {
                it.get() == notifiable
            }?.let {
                entry.value.remove(it)
                entry
            }
        }.forEach {
            if (it.value.isEmpty()) {
                notificators.entries.remove(it)
            }
        }
    }

    fun register(notifiable: Notifiable) {
        this.register(notifiable, notifiable.notifications())
    }
}
