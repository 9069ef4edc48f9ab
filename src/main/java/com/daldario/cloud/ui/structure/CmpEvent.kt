package com.daldario.cloud.ui.structure

import com.daldario.cloud.core.utils.Event

class CmpEvent: Event(EventName) {
    companion object {
        /**
         * Every CmpEvent carries this name and holds no other data.
         */
        const val EventName = "Component"
    }
}
