package com.daldario.cloud.integration.messenger

/**
 * Configurable messages settings according to message origin
 *
 * @property incomingUI MessageConfig for incoming messages.
 * @property outgoingUI MessageConfig for outgoing messages.
 * @property systemUI MessageConfig for system messages.
 */
class MessengerUIConfig {
    //region settings
    var incomingUI: MessageConfig? = null
    /**
     * Null leaves outgoing messages without a specific MessageConfig.
     */
    var outgoingUI: MessageConfig? = null
    var systemUI: MessageConfig? = null
    //endregion
}
