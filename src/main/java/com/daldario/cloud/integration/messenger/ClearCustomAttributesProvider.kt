/*
 * Supplies an always-empty custom attributes map through a no-argument function.
 */
package com.daldario.cloud.integration.messenger

internal val ClearCustomAttributesProvider: () -> Map<String, String> = { emptyMap() }
