/*
 * Answers whether a named feature is enabled; the default answer is always null.
 */
package com.daldario.cloud.integration.core.configuration

interface EnalabilityValidator {
    fun isEnabled(name: String, defaultValue: Boolean? = null, data: Any? = null): Boolean? {
        return null
    }
}
