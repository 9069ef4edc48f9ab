/*
 * Supplies an empty custom attributes map each time it is invoked.
 */
package com.daldario.cloud.integration.messenger

internal val EmptyCustomAttributesProvider: () -> Map<String, String> = { emptyMap() }
