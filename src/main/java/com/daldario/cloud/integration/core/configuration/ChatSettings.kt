/*
 * Holds chat configuration and merges in another ChatSettings through applyOther. A locally set
 * enabled flag is kept, while the other object's branding entries, non-null timeout, non-null
 * chat-log flag and voice settings take effect. The branding map also serves as the lookup table
 * for translate. Only the timeout survives parceling.
 */
package com.daldario.cloud.integration.core.configuration

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import kotlin.jvm.JvmField

open class ChatSettings() : Parcelable, Applyable, Enableable, EnalabilityValidator {

    val TAG = "ChatSettings"

    internal open var uiSettings: Any? = null

    var branding: Map<String, String> = emptyMap()
    var requestTimeout: Long? = null
    override var enabled: Boolean? = null
    var enableChatLogRequest: Boolean? = null

    /** The voice features the chat may offer; none unless configured. */
    var voiceSettings: VoiceSettings = VoiceSettings()

    @Throws(IllegalAccessException::class)
    override fun applyOther(other: Any?) {
        if (other is ChatSettings) {
            // enabled is filled in only while unset here, so this object's own choice wins over
            // the other's.
            if (this.enabled == null) {
                this.enabled = other.enabled
            }
            // Merges into a fresh copy so the other's keys replace same-named entries: {a=1}
            // merged with {a=2, b=3} gives {a=2, b=3}.
            this.branding = this.branding.toMutableMap().apply {
                putAll(other.branding)
            }

            // A null timeout in the other object leaves the current one untouched.
            other.requestTimeout?.let {
                this.requestTimeout = it
            }

            other.enableChatLogRequest?.let {
                this.enableChatLogRequest = it
            }

            // Delegates to VoiceSettings.applyOther on the existing instance rather than assigning
            // a new one.
            this.voiceSettings.applyOther(other.voiceSettings)
        }
    }

    override fun isEnabled(name: String, defaultValue: Boolean?, data: Any?): Boolean? {

        // Only FetchChatLogRequest is recognized; any other name logs a warning and returns null,
        // ignoring defaultValue.
        return when (name) {
            EnableableFeature.FetchChatLogRequest.name -> {
                enableChatLogRequest ?: defaultValue
            }
            else -> {
                Log.w(TAG, "checking enalability of unrecognized feature: $name")
                null
            }
        }
    }

    fun translate(key: String, defaultValue: String? = null): String {
        // Falls back from the branding entry to defaultValue and then to the key itself, so
        // translate("x") with neither returns "x".
        return branding[key] ?: defaultValue ?: key
    }

    protected constructor(parcel: Parcel) : this() {
        // Reads the presence flag written by writeToParcel; 0 means no timeout value follows.
        requestTimeout = if (parcel.readInt() != 0) {
            parcel.readValue(Long::class.java.classLoader) as Long
        } else {
            null
        }
    }

    constructor(branding: Map<String, String>) : this() {
        this.branding = branding
    }

    // Only the request timeout is carried through the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        requestTimeout?.let {
            // 1 marks that a timeout value follows the flag.
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSettings> = object : Parcelable.Creator<ChatSettings> {
            override fun createFromParcel(parcel: Parcel): ChatSettings {
                return ChatSettings(parcel)
            }

            override fun newArray(size: Int): Array<ChatSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
