/*
 * Contract for receiving named notifications; notifications() lists subscribed names, none by
 * default.
 */
package com.daldario.cloud.core.utils

interface Notifiable {
    fun onNotify(notification: Notification, dispatcher: DispatchContinuation)
    fun notifications(): ArrayList<String> {
        return arrayListOf()
    }
}
