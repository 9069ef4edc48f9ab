package com.daldario.cloud.integration.bot.models

import android.annotation.SuppressLint
import androidx.annotation.IntDef
import com.daldario.cloud.integration.bot.utils.ChannelDeserializer
import com.google.gson.GsonBuilder

/**
 * Enum like class for defining channel types.  Implementations refer to the static channel by
 * enum name (e.g. None, Ticket, Chat, URL, PhoneNumber).
 *
 */
@Deprecated("")
object Channels {
    /**
     * preconfigured and supported channel None will be translated to NRChannel with type 0
     */
    const val None = 0
    /**
     * preconfigured and supported channel Ticket will be translated to NRChannel with type 1
     */
    const val Ticket = 1
    /**
     * preconfigured and supported channel Chat will be translated to ChatChannel type 3
     */
    const val Chat = 3
    /**
     * URL has no subclass in getClassType, so it deserializes as a plain NRChannel.
     */
    const val URL = 4

    /**
     * preconfigured and supported channel PhoneNumber will be translated to PhoneChannel type 5
     */
    const val PhoneNumber = 5

    /**
     * Annotation for channel type
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    @IntDef(None, Ticket, Chat, URL, PhoneNumber)
    annotation class ChannelType

    /**
     * deserializes JSON to correct Object Type.  ChatChannel will become ChatChannel for example.
     *
     * @param json The channel json node slotted into the bot/rest response
     * @return the deserialized channel object
     */
    @JvmStatic
    fun deserialize(json: String): NRChannel {

        // Build Gson with a type adapter that registers the ChannelDeserializer for NRChannel objects.
        val gson = GsonBuilder()
            .registerTypeAdapter(NRChannel::class.java, ChannelDeserializer())
            .create()

        return gson.fromJson(json, NRChannel::class.java)
    }

    /**
     * Only PhoneNumber and Chat have their own classes; None, Ticket, URL and any unknown value
     * fall back to NRChannel.
     */
    @SuppressLint("SwitchIntDef")
    fun getClassType(channelType: Int): Class<out NRChannel> {
        return when (channelType) {
            PhoneNumber -> PhoneChannel::class.java
            Chat -> ChatChannel::class.java
            else -> NRChannel::class.java
        }
    }
}
