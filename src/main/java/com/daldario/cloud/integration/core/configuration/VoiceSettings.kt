package com.daldario.cloud.integration.core.configuration

import android.os.Parcel
import android.os.Parcelable
import com.daldario.cloud.core.utils.stringFields

/**
 * Is a struct-like class, used to apply selected values over Chat settings
 */
class VoiceSettings() : Parcelable, Cloneable {
    /**
     * Parcelable creator that also declares the default [VoiceSupport]
     */
    companion object CREATOR : Parcelable.Creator<VoiceSettings> {
        private val DefaultVoiceSupport = VoiceSupport.HandsFree
        val defaultVoiceSupport get()=  DefaultVoiceSupport


        override fun createFromParcel(parcel: Parcel) = VoiceSettings(parcel)

        override fun newArray(size: Int): Array<VoiceSettings?> = arrayOfNulls(size)
    }
    constructor(voiceSupport: VoiceSupport): this() {
        this.voiceSupport = voiceSupport
    }

    // **** voice communication supporting ****
    /**
     * Desired level of voice communication [VoiceSupport]
     */
    var voiceSupport: VoiceSupport? = null
    /**
     * Enables Voice-to-Voice functionality
     */
    val enableVocToVoc get() = voiceSupport?.vocToVoc == true
    /**
     * Sets [voiceSupport] according to [enable]
     * @param enable turns voice support on or off
     * @return this object for chaining methods
     */
    fun enableVoice(enable: Boolean?): VoiceSettings {
        // The default level is used only if it includes speech recognition, otherwise
        // SpeechRecognition; with HandsFree as the default, enabling yields HandsFree. Null or
        // false gives None, not null, so isEmpty becomes false.
        voiceSupport = if(enable == true)
            (DefaultVoiceSupport.takeIf { it.speechRecognition } ?: VoiceSupport.SpeechRecognition)
        else  VoiceSupport.None

        return this
    }

    /**
     * Describes structure in string
     * @return string that describes the structure of this class
     */
    override fun toString(): String = stringFields(this)

    /**
     * Creates a shallow copy of this object
     * @return a cloned [Cloneable] object
     */
    public override fun clone() = super.clone()

    /**
     * Checks whether no voice support level is set
     * @return True if [voiceSupport] is not set, false otherwise
     */
    fun isEmpty() = voiceSupport == null

    /**
     * Applies the given object ([other]) to this [VoiceSettings] object
     * @param other is the object to apply to this [VoiceSettings]
     */
    fun applyOther(other: Any?) {
        val codes = (other as? VoiceSettings)
        // Only a non-null voiceSupport from another VoiceSettings overrides this one; anything
        // else leaves it unchanged.
        codes?.voiceSupport?.let { voiceSupport = it }
    }

    /* Parcelable */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a presence flag (1 or 0) followed by the ordinal only when present; the
        // Parcel constructor must read in the same order.
        val sngVoiceSupport = voiceSupport?.ordinal
        sngVoiceSupport?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    constructor(parcel: Parcel): this() {
        // The ordinal is looked up in the current enum order, so reordering VoiceSupport constants
        // changes what parcels decode to.
        voiceSupport = if (parcel.readInt() != 0) VoiceSupport.values()[parcel.readInt()] else null
    }

    override fun describeContents() = 0
}
