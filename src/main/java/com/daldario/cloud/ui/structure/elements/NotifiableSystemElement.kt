/*
 * System element, type 4 by default, that can be registered wherever a Notifiable is expected.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.core.utils.Notifiable
import com.daldario.cloud.core.utils.Notification

@Deprecated("")
open class NotifiableSystemElement
    internal constructor(type: Int = 4,
                         statement: ChatStatement) : SystemChatElement(type, statement), Notifiable {

    // Empty body, so notifications are accepted and ignored; since override members stay open,
    // subclasses can replace it.
    override fun onNotify(notification: Notification, dispatcher: DispatchContinuation) {
    }
}
