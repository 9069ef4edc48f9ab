package com.daldario.cloud.integration.async

import android.util.Log
import com.daldario.cloud.integration.async.core.AsyncDetails
import com.daldario.cloud.integration.async.core.UserInfo
import com.daldario.cloud.integration.bold.BoldAccount
import com.daldario.cloud.integration.core.Account
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.language

/**
 * An "async:<applicationId>:<asyncKey>" key is split here; any other key is kept whole as the live
 * key.
 */
open class AsyncAccount(apiKey: String, applicationId: String = "") : Account(apiKey) {

	init {
		configureSession(apiKey, applicationId)
	}

	private fun configureSession(apiKey: String, applicationId: String) {
		if (isAsync(apiKey)) {
			try {
				// An empty applicationId in the key falls back to the constructor argument, e.g.
				// "async::k1" with "app" gives ("app", "k1").
				val appIdAndKey = extractDetails(apiKey).let {
					(if (it.first.isBlank()) applicationId else it.first) to it.second
				}
				this.info.applicationId = appIdAndKey.first
				this.apiKey = appIdAndKey.second
			} catch (ex: Exception) {
				// On a malformed key, applicationId and apiKey are left unchanged.
				Log.e("AsyncAccount", "malformed async formatted key")
			}
		} else {
			Log.w("AsyncAccount", "provided apiKey not an async format key")
			this.info.applicationId = applicationId
		}
		// A default user id is assigned in every branch, even after a malformed key.
		this.info.id = UserInfo.generateDefaultUserId()
	}

	companion object {
		/**
		 * A more convenient method of creating Account information (object heirarchy)
		 * based on the provided key type. For Async, this is done by formatting the apiKey parameter as:
		 * async:<applicationId>:<asyncKey>, and server (live) is simply the <asyncKey>.
		 * These values are populated in the [SessionInfo] object, and server is in the base [Account] class
		 */
		fun createAccount(apiKey: String): AccountInfo
			= if (isAsync(apiKey)) AsyncAccount(apiKey) else BoldAccount(getLiveApiKey(apiKey))

		/**
		 * Needs a non-blank async key after the second colon; an empty applicationId between
		 * colons like "async::k" still matches because \S* accepts an empty segment.
		 */
		internal fun isAsync(key: String): Boolean
				= key.matches(Regex("^async:\\S*:\\S+"))

		/**
		 * Limit 3 keeps any further colons inside the async key, e.g. "async:a:b:c" gives ("a",
		 * "b:c").
		 */
		private fun extractDetails(apiKey: String): Pair<String, String> = with(apiKey.split(":", limit = 3)) {
			this[1] to this[2]
		}

		internal fun getLiveApiKey(key: String): String = if (isAsync(key)) {
			extractDetails(key).second
		} else {
			key
		}

		fun AccountInfo.createAsyncDetails(): AsyncDetails {
			val inf = info
			return AsyncDetails(apiKey, inf.applicationId,  inf.userInfo)
					.apply {
						language = inf.language
						// TODO: set this some how?
                        ackTimeout = 6000
						senderId = inf.senderId
                        lastReceivedId = inf.lastReceivedMessageId.also {
                            Log.v("AsyncSession", "creating AsyncDetails with lastReceivedMessage $it")
                        }
						// Without an explicit flag, a new chat starts only when no senderId is
						// stored.
						shouldStartNewChat = inf.shouldStartNewChat ?: (senderId == null)
						(inf.getConfiguration("domainPostfix") as String?)
							?.let {
								domainPostfix = it
							}
					}
		}
	}


}
