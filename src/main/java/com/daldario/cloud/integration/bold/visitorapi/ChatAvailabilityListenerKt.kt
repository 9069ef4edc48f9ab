/*
 * Converts a raw reason string to UnavailableReason by removing underscores and comparing
 * case-insensitively with enum names. Null or unmatched text gives Unknown.
 */
@file:JvmName("ChatAvailabilityListenerKt")

package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.core.UnavailableReason

internal fun String?.toUnavailableReason(): UnavailableReason {
    val formattedString = this?.replace("_","")?.lowercase() ?: ""
    return UnavailableReason.values().firstOrNull { it.name.lowercase() == formattedString } ?: UnavailableReason.Unknown
}
