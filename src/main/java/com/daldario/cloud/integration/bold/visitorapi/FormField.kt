package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject

/**
 * One field of a chat form (pre-chat, post-chat, unavailable and email forms).
 */
class FormField(
    val type: FormFieldType,
    val key: String,
    var value: String?
) {
    var label: String? = null
    var isRequired: Boolean = false
    var validationError: String? = null
    var labelBrandingKey: String? = null
    var errorBrandingKey: String? = null
    var additionalHeading: String? = null
    var isMultiLine: Boolean = false
    var isDepartmentStatusVisible: Boolean = false
    val options: MutableList<FormFieldOption> = mutableListOf()

    /**
     * The option marked as default by the service, if any.
     */
    var defaultOption: FormFieldOption? = null

    /**
     * Builds the field from the service's JSON. Value is null when the key is absent or JSON null;
     * the other strings are null only when their key is absent.
     */
    constructor(json: JSONObject) : this(
        FormFieldType.from(json.optString("Type")),
        json.optString("Key"),
        json.optString("Value").takeIf { json.has("Value") && !json.isNull("Value") }
    ) {
        label = json.optString("Label").takeIf { json.has("Label") }
        // Absent booleans read as false.
        isRequired = json.optBoolean("Required")
        labelBrandingKey = json.optString("LabelBrandingKey").takeIf { json.has("LabelBrandingKey") }
        errorBrandingKey = json.optString("ErrorBrandingKey").takeIf { json.has("ErrorBrandingKey") }
        additionalHeading = json.optString("AdditionalHeading").takeIf { json.has("AdditionalHeading") }
        isMultiLine = json.optBoolean("MultiLine")
        isDepartmentStatusVisible = json.optBoolean("ShowDepartmentStatus")
        json.optJSONArray("Options")?.let { list ->
            for (i in 0 until list.length()) {
                // Entries that are not objects are skipped.
                val optionJson = list.optJSONObject(i) ?: continue
                val option = FormFieldOption(optionJson)
                options.add(option)
                // When several options are marked Default, the last one wins.
                if (optionJson.optBoolean("Default")) defaultOption = option
            }
        }
    }

    override fun toString(): String = "FormField[$key, $type, $value]"
}
