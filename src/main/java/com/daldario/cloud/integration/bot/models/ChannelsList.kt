package com.daldario.cloud.integration.bot.models

import com.daldario.cloud.integration.bot.utils.ChannelListDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Channels defaults to an empty list, so it is never null when the JSON has no "rechanneling" key.
 */
@Deprecated("")
open class ChannelsList {
    /**
     * Channels returns a generic List<NRChannel> for all rechanneling types returned from NLU
     *
     * @return List<NRChannel> will always return a list of channels from the request
     */
    @JsonAdapter(ChannelListDeserializer::class)
    @SerializedName("rechanneling")
    var channels: List<NRChannel> = emptyList()
}
