package com.daldario.cloud.integration.bot.models

@Deprecated("")
class PhoneChannel : NRChannel() {
    /**
     * The number the channel calls; null when not given.
     */
    var phoneNumber: String? = null
        private set

    override fun getChannelTypeName(): String {
        return "PhoneNumber"
    }
    /**
     * The type is fixed rather than parsed from the channel field, so a PhoneChannel always
     * reports PhoneNumber.
     */
    override fun getChannelType(): Int {
        return Channels.PhoneNumber
    }
}
