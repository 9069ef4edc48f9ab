/*
 * Holds the fast scroll's enabled flag and delta as nullable, parcelable settings. applyOther
 * merges another ChatFastScrollConfig into this one by copying only its non-null fields. Null or
 * any other type leaves this config unchanged.
 */
package com.daldario.cloud.ui.structure.configuration

import android.os.Parcel
import android.os.Parcelable
import com.daldario.cloud.integration.core.configuration.Applyable
import com.daldario.cloud.integration.core.configuration.Enableable
import kotlinx.parcelize.Parcelize

/**
 * Configuration of the chat's fast scroll
 */
@Deprecated("")
@Parcelize
class ChatFastScrollConfig(
    override var enabled: Boolean? = null, var delta: Int? = null
) : Applyable, Enableable, Parcelable {

    /**
     * For example, merging (enabled=true, delta=null) into (false, 20) gives (true, 20).
     */
    override fun applyOther(other: Any?) {
        (other as? ChatFastScrollConfig)?.let { config ->
            config.enabled?.let {
                enabled = it
            }
            config.delta?.let {
                delta = it
            }
        }
    }
}
