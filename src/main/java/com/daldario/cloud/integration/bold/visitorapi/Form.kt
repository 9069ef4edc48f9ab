/*
 * Holds form fields keyed by field key, built either from a caller's map, which is kept by
 * reference, or from a JSON "Fields" array. Lookups and updates use that one map and do nothing
 * when there is no map. formFields returns a fresh list on each call.
 */
package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject

open class Form {

    private var formFieldsByKey: MutableMap<String, FormField>? = null

    val formFields: MutableList<FormField>
        get() {
            return formFieldsByKey?.values?.toMutableList() ?: mutableListOf()
        }

    constructor(formFieldsByKey: MutableMap<String, FormField>? = null) {
        this.formFieldsByKey = formFieldsByKey
    }

    protected constructor(json: JSONObject) {
        // Read fields array.
        json.optJSONArray("Fields")?.also { fields ->

            // Create fields.
            val numFields = fields.length()
            // The LinkedHashMap keeps the JSON field order, and a repeated key replaces the
            // earlier field.
            formFieldsByKey = LinkedHashMap <String, FormField>().apply {
                repeat(numFields) {
                    val field = FormField(fields.optJSONObject(it))
                    set(field.key,field)
                }
            }

        }
    }

    fun getFormField(key: String): FormField? {
        return formFieldsByKey?.get(key)
    }

    open fun getTrackPrefix(): String? {
        return null
    }

    fun updateField(formField: FormField) {
        // This does nothing when the JSON had no "Fields" array.
        formFieldsByKey?.set(formField.key,formField)
    }

}
