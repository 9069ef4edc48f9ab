package com.daldario.cloud.integration.bold.visitorapi

/**
 * Who a chat message or typer belongs to.
 */
enum class PersonType {
    /**
     * Order matters: from maps numbers by ordinal, so 0 is Visitor, 1 Operator and 2 System.
     */
    Visitor,
    Operator,
    System;

    /**
     * A numeric string such as "1" is mapped like the number. Out-of-range numbers such as 5 or -1
     * give System.
     */
    companion object {
        /**
         * The type for a service value, either its name or its number (0 visitor, 1 operator,
         * 2 system); System when unknown.
         */
        @JvmStatic
        fun from(value: Any?): PersonType = when (value) {
            is Number -> values().getOrElse(value.toInt()) { System }
            is String -> values().firstOrNull { it.name.equals(value, true) }
                ?: value.toIntOrNull()?.let { from(it) } ?: System
            else -> System
        }
    }
}
