/*
 * Base for chat forms with localized text. Subclasses name fixed branding keys, and applyBranding
 * adds keys taken from the form's fields, then resolves every key through BrandingHandler into
 * strings. updateBrandings first resets the key set to the fixed keys, so keys from earlier fields
 * do not linger.
 */
package com.daldario.cloud.integration.bold.core

import android.content.Context
import android.util.Log
import com.daldario.cloud.integration.bold.visitorapi.Form
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.integration.bold.visitorapi.FormFieldType

abstract class FormData(val chatForm: Form?, private val context: Context?) {

    abstract val keys: Set<String>

    abstract val formType: String

    open fun getIntroMessage(): String = ""

    open fun getSubmitButton(): String  = ""

    /**
     * Starts as a copy of keys on first access and grows as applyBranding adds field keys.
     */
    val brandingKeys: MutableSet<String> by lazy {
        mutableSetOf<String>().apply {
            keys.forEach {
                add(it)
            }
        }
    }

    var strings = emptyMap<String, String>()
        private set

    fun getFields(): List<FormField>? {
        return chatForm?.formFields
    }

    open fun applyBranding(branding: Map<String, String>) {
        // When there are no fields or the branding map is empty, no field keys are added, but
        // strings is still rebuilt for the existing keys.
        chatForm?.formFields?.takeIf { it.isNotEmpty() && branding.isNotEmpty() }?.forEach { field ->
            brandingKeys.addNotEmpty(field.labelBrandingKey)
            field.options?.forEach { selectOption ->
                brandingKeys.addNotEmpty(selectOption.nameBrandingKey)
            }
            field.errorBrandingKey = when (field.type) {
                FormFieldType.Email -> "api#email#error"
                FormFieldType.Phone -> "api#phone#error"
                else -> "api#input#error"
            }
            brandingKeys.addNotEmpty(field.errorBrandingKey)
        }

        strings = BrandingHandler.fetchBrandedValues(brandingKeys, branding, context)
    }

    fun getString(id: String): String {
        // A missing id logs a warning and returns the id itself, so the UI shows the raw key.
        return strings[id]?.let { it } ?: Log.w("Branding", "BR>BR>BR> branding string is not available for $id").let {
            id
        }
    }

    fun updateField(field: FormField) {
        chatForm?.updateField(field)
    }

    fun updateBrandings(brandings: Map<String, String>): FormData {
        brandingKeys.clear()
        keys.forEach {
            brandingKeys.add(it)
        }
        applyBranding(brandings)
        return this
    }

    companion object
}
