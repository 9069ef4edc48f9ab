/*
 * Declares how to deliver a Notification and how to unregister a Notifiable.
 */
package com.daldario.cloud.core.utils

interface DispatchContinuation {
  fun notify(notification: Notification)
  fun unregister(notifiable: Notifiable)
}
