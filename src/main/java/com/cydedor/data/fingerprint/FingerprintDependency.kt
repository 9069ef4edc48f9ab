/*
 * Process-wide holder for the fingerprint emitter; it stays null until assigned, and @Volatile
 * makes a write visible to other threads.
 */
package com.cydedor.data.fingerprint

object FingerprintDependency{
	@Volatile
	var emitter: IFingerprintEmitter? = null
}
