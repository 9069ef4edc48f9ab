/*
 * Names the callback type that receives an availability check result.
 */
package com.daldario.cloud.integration.utils

internal typealias OnAvailabilityResult = (result: AvailabilityResult) -> Unit
