/*
 * Carries an optional integer status along with a cancellation message.
 */
package com.daldario.cloud.integration.async

import java.util.concurrent.CancellationException

internal class CancellationStatusException(
    val status: Int?, msg: String
): CancellationException(msg)
