/*
 * Event of type "notification" that carries one Notification payload.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.Notification

class NotificationEvent(val notification: Notification) : Event("notification")
