package com.daldario.cloud.integration.bold.visitorapi

/**
 * The kinds of form fields; [from] maps the service's type names (case ignored), unknown ones to
 * Text.
 */
enum class FormFieldType {
    Text,
    Email,
    Phone,
    Select,
    Radio,
    Rating;

    companion object {
        /**
         * A null or unknown name such as "date" gives Text.
         */
        @JvmStatic
        fun from(value: String?): FormFieldType =
            values().firstOrNull { it.name.equals(value, true) } ?: Text
    }
}
