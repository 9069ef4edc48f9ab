package com.daldario.cloud.ui.structure

import com.daldario.cloud.core.utils.Event

/**
 * An event of a chat component: [cmpType] names the component (for example "uploadsCmp",
 * "queueBarCmp") and [state] what happened to it (for example "idle", "activated").
 */
class CmpEvent(val cmpType: String? = null, val state: String? = null) : Event(EventName) {
    companion object {
        /**
         * Every CmpEvent carries this name.
         */
        const val EventName = "Component"
    }
}
