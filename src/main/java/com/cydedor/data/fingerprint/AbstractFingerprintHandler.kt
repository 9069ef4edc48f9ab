/*
 * Contract for a source of a device fingerprint string, which reports failure as a UIError result.
 */
package com.cydedor.data.fingerprint

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface AbstractFingerprintHandler {
	suspend fun getFingerprint(): Result<String, UIError>
}
