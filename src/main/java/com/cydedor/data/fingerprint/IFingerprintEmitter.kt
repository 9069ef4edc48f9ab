package com.cydedor.data.fingerprint

import com.cydedor.data.repository.UIError

/**
 * Caches the device fingerprint; init must run before getFingerprint can reach the device source.
 */
interface IFingerprintEmitter {
	/**
	 * Init raw device fingerprint use case
	 * @param fingerprintHandler FingerprintHandler - Fingerprint instance
	 */
	fun init(fingerprintHandler: AbstractFingerprintHandler)

	/**
	 * Get fingerprint use case
	 * @return String - Fingerprint ID from fingerprint source
	 */
	suspend fun getFingerprint(): com.cydedor.data.service.Result<String, out UIError?>
}
