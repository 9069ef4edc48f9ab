/*
 * Defines a deprecated component contract where every member has a do-nothing default, so
 * implementers override only what they need; Defaults is an instance with no overrides.
 */
package com.daldario.cloud.ui.components

import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.core.utils.Notifiable
import com.daldario.cloud.ui.structure.CmpEvent

@Deprecated(message = "Component structure is changed")
interface ChatComponent<DATA> {

    fun update(data: DATA) {}
    fun pause() {}
    fun enable(enable: Boolean) {}
    fun clear() {}

    val view: android.view.View? get() = null    // Android view component
    val notifier: Notifiable? get() = null

    /**
     * The setter discards its value, so the getter stays null unless both are overridden.
     */
    var noticeDispatcher: DispatchContinuation?
        get() = null
        set(_) {}

    fun setListener(listener: ((String, CmpEvent) -> Unit)? = null) {}

    class Defaults<DATA> : ChatComponent<DATA>

}
