package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject

/**
 * One choice of a select or radio form field.
 */
class FormFieldOption(
    var name: String?,
    val value: String?,
    var nameBrandingKey: String? = null,
    var availableLabel: String? = null,
    var isAvailable: Boolean = true,
    var departmentID: Long = 0L
) {
    /**
     * An absent Available reads as true and an absent DepartmentID as 0. Absent strings stay null.
     */
    internal constructor(json: JSONObject) : this(
        json.optString("Name").takeIf { json.has("Name") },
        json.optString("Value").takeIf { json.has("Value") },
        json.optString("NameBrandingKey").takeIf { json.has("NameBrandingKey") },
        json.optString("AvailableLabel").takeIf { json.has("AvailableLabel") },
        json.optBoolean("Available", true),
        json.optLong("DepartmentID")
    )

    /**
     * Only value and name count, so options that differ only in branding, availability or
     * department are equal. hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean =
        other is FormFieldOption && other.value == value && other.name == name

    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (name?.hashCode() ?: 0)

    override fun toString(): String = name ?: value ?: ""
}
