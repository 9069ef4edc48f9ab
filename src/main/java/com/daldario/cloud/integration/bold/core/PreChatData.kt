/*
 * Pre-chat form configuration: it names the form type and the set of string keys the form needs.
 * Its intro and submit texts are read through the inherited getString with the prechat intro and
 * start keys.
 */
package com.daldario.cloud.integration.bold.core

import android.content.Context
import com.daldario.cloud.integration.bold.visitorapi.Form

/**
 * Class rapresenting the Pre-chat configuration data
 */
internal class PreChatData(chatForm: Form?, context: Context?): FormData(chatForm, context) {

    override val formType: String
        get() = "PreChatForm"

    /**
     * A new set is built on every read, so changes a caller makes to it do not persist.
     */
    override val keys: MutableSet<String>
        get() = mutableSetOf(
            "api#prechat#intro",
            "api#prechat#start",
            "api#prechat#required",
            "api#chat#required_error",
            "api#department#available",
            "api#department#unavailable",
            "api#email#error",
            "api#phone#error",
            "api#input#error"

        )

    override fun getIntroMessage(): String = getString("api#prechat#intro")
    override fun getSubmitButton(): String = getString("api#prechat#start")

    companion object
}
