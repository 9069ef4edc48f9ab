/*
 * Declares chatbar hooks that default to doing nothing: both properties read null and ignore
 * writes, and both config calls return Unit, so Defaults overrides none of them.
 */
package com.daldario.cloud.ui.views

import android.graphics.drawable.Drawable

import com.daldario.cloud.ui.components.ChatbarData
import com.daldario.cloud.ui.components.ChatbarUnitConfig

@Deprecated("")
interface ChatbarCmpAdapter : PortableCmpAdapter<ChatbarData> {
    var cmpElevation: Float? get() = null; set(_) = Unit
    var userTranscriptImage: Drawable? get() = null; set(_) = Unit

    fun configAgentCmp(config: ChatbarUnitConfig) = Unit
    fun configEndCmp(config: ChatbarUnitConfig) = Unit

    class Defaults : ChatbarCmpAdapter
}
