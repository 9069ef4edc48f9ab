package com.cydedor.data.metrics

import com.cydedor.models.user.User
import org.json.JSONObject

/**
 * Base for analytics backends. sendMetricEvent forwards the builder itself, with its key, to
 * delegateEventToAnalytics. log, logException and logJsonEvent do nothing unless a subclass
 * overrides them.
 */
abstract class AbstractMetricHandler {
	abstract fun logLanguage(languageCode: String)
	abstract fun logPageTitle(title: String)
	abstract fun logUser(user: User)
	abstract fun resetUserData()
	open fun log(message: String) {

	}

	open fun logException(throwable: Throwable) {
	}

	fun sendMetricEvent(builder: MetricEvent.Builder) {
		delegateEventToAnalytics(builder.key, builder)
	}

	abstract fun delegateEventToAnalytics(key: String?, event: MetricEvent.Builder)
	open fun logJsonEvent(key: String, jsonEvent: JSONObject) {}
	abstract fun onDestroy()
}
