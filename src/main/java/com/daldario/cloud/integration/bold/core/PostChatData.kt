/*
 * A post-chat form tied to the reason the chat ended. It has fixed branding keys for the intro,
 * done button, transcript, error and NPS texts, and it sets the email field's extra heading before
 * the normal branding runs.
 */
package com.daldario.cloud.integration.bold.core

import android.content.Context
import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.bold.visitorapi.Form

class PostChatData(val endedReason: EndedReason, chatForm: Form? = null, context: Context? = null):
    FormData(chatForm, context) {

    override val keys: Set<String> get() {
        return mutableSetOf(
            "api#postchat#intro",
            "api#postchat#done",
            "api#postchat#emailed",
            "api#email#error",
            "api#input#error",
            "api#phone#error",
            "api#chat#email_transcript",
            "api#email_transcript#placeholder",
            "api#chat#email",
            "api#email#transcript",
            "api#nps_not_likely#placeholder",
            "api#nps_likely#placeholder",
            "api#nps#placeholder")
    }

    override fun getIntroMessage(): String = getString("api#postchat#intro")

    override fun getSubmitButton(): String = getString("api#postchat#done")

    override fun applyBranding(branding: Map<String, String>) {
        // The heading is read from the raw branding map, not the resolved strings. A missing
        // "api#email#transcript" therefore gives an empty heading rather than the key or a string
        // resource.
        chatForm?.getFormField("email")?.let {
            it.additionalHeading = branding["api#email#transcript"] ?: ""
        }
        super.applyBranding(branding)
    }

    override val formType: String get() = "PostChatForm"

    companion object
}
