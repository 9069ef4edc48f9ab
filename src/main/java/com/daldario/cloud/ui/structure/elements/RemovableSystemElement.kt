/*
 * Notifiable system element of type 8 backed by a RemovableSystemStatement. It starts out
 * non-removable. On a notification it becomes removable, sends a "removables_update" notification
 * carrying its eId through the dispatcher, and then unregisters itself from that dispatcher.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.RemovableSystemStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.SystemUtil

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
open class RemovableSystemElement(statement: RemovableSystemStatement)
    :NotifiableSystemElement(type = 8, statement = statement) {
    /**
     * Builds the statement from its parts; the default timestamp is generated anew for each call.
     */
    constructor(removalNotifications: java.util.ArrayList<String>, content: String, scope: StatementScope, timestamp: Long = SystemUtil.generateTimestamp())
            :this(RemovableSystemStatement(removalNotifications, content, scope, timestamp))

    private val removableStatement: RemovableSystemStatement? get(){
        return chatStatement as? RemovableSystemStatement?
    }

    private var removalNotifications: java.util.ArrayList<String>
        get() {
            // Falls back to a fresh empty list when the stored statement is not a
            // RemovableSystemStatement.
            return removableStatement?.notifications ?: ArrayList()
        }
        set(value) {
            removableStatement?.let { removalNotifications = value }
        }

    override val isRemovable: Boolean
        get() = canRemove
    /**
     * Always false, so this element never reports itself as ready for storage.
     */
    override val isStorageReady: Boolean
        get() = false
    override fun notifications(): java.util.ArrayList<String>{
        return removalNotifications
    }

    /**
     * Starts false; only onNotify sets it, and nothing here resets it.
     */
    private var canRemove: Boolean = false

    override fun onNotify(notification: Notification, dispatcher: DispatchContinuation) {
        // The block runs for any notification, whatever its content, so the first notification
        // received makes the element removable.
        notification.notification.let {
            this.canRemove = true
            dispatcher.notify(Notification("removables_update", eId))
            dispatcher.unregister(this)
        }
    }

}
