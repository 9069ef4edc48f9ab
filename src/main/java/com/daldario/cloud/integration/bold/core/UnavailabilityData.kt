/*
 * Unavailability form configuration that carries the reason the chat is unavailable, the form type
 * name and the string keys the form needs. Its intro and submit texts come from the unavailable
 * intro key and the chat close key.
 */
package com.daldario.cloud.integration.bold.core

import android.content.Context
import com.daldario.cloud.integration.bold.visitorapi.Form
import com.daldario.cloud.integration.core.UnavailableReason

/**
 * Form and context default to null, so an instance can be built from the reason alone.
 */
internal class UnavailabilityData(
        val unavailableReason: UnavailableReason,
        chatForm: Form? = null,
        context: Context? = null): FormData(chatForm, context) {

    override val formType: String
        get() = "UnavailabilityForm"

    override val keys: MutableSet<String>
        get() = mutableSetOf(
            "api#unavailable#intro",
            "api#chat#close",
            "api#email_unavailable#placeholder",
            "api#prechat#required",
            "api#chat#required_error",
            "api#unavailable#emailed",
            "api#email#error",
            "api#input#error",
            "api#phone#error"
        )

    override fun getIntroMessage(): String = getString("api#unavailable#intro")
    override fun getSubmitButton(): String = getString("api#chat#close")

    companion object
}
