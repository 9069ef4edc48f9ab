/*
 * Describes an email-request form with one Email-type field keyed "email". It adds four fixed
 * branding keys for the intro text, the OK and cancel labels and the error text, all read through
 * FormData's getString.
 */
package com.daldario.cloud.integration.bold.core

import android.content.Context
import com.daldario.cloud.integration.bold.visitorapi.EmailForm
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.integration.bold.visitorapi.FormFieldType

class EmailData(context: Context? = null): FormData(getForm(), context) {

    /**
     * A new set is built on each access, and FormData copies it into brandingKeys.
     */
    override val keys: Set<String> get() {
        return mutableSetOf(
            "api#chat#email",
            "api#generic#ok",
            "api#generic#cancel",
            "api#email#error")
    }

    override fun getIntroMessage(): String = getString("api#chat#email")

    override fun getSubmitButton(): String = getString("api#generic#ok")

    override val formType: String get() = "EmailForm"

    companion object {
        private fun getForm(): EmailForm {
            return EmailForm(hashMapOf("email" to FormField(FormFieldType.Email, "email", "")))
        }
    }
}
