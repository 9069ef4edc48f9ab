/*
 * Holds optional message styling values, each null until set.
 */
package com.daldario.cloud.integration.messenger

class MessageConfig() {
    var messageColor: String? = null
    var messageFontColor: String? = null
    var progressBarColor: String? = null
    var enableAvatar: Boolean? = null
    var messageFontSize: Int? = null

    /**
     * Null only when messageColor, progressBarColor, messageFontColor and enableAvatar are all
     * null.
     */
    fun isEmpty() = (messageColor ?: progressBarColor ?: messageFontColor ?: enableAvatar) == null
}
