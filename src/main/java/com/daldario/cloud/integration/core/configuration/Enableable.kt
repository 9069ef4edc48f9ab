/*
 * Exposes a nullable enabled flag for settings objects to implement.
 */
package com.daldario.cloud.integration.core.configuration

@Deprecated("Deprecated")
interface Enableable {
    var enabled: Boolean?
}
