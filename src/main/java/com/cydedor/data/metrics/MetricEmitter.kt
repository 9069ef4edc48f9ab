/*
 * Routes logging and metric calls to analytics handlers registered per MetricType, with one
 * handler per type. A call for a type with no registered handler is dropped; the exceptions are
 * logMetricEvent and logUser, which pass their argument to Dump.info instead. Most methods default
 * to MetricType.GTM, while logMixpanelEvent defaults to MIXPANEL and onMainActivityDestroy has no
 * default.
 */
package com.cydedor.data.metrics

import com.cydedor.data.support.Dump
import com.cydedor.models.user.User
import org.json.JSONObject

object MetricEmitter {
	private var metricHandlers: MutableMap<MetricType, AbstractMetricHandler> = mutableMapOf()

	@JvmStatic
	fun log(message: String, metricType: MetricType = MetricType.GTM) {
		metricHandlers[metricType]?.log(message)
	}

	@JvmStatic
	@JvmOverloads
	fun logMetricEvent(builder: MetricEvent.Builder, metricType: MetricType = MetricType.GTM) {
		val handler = metricHandlers[metricType]
		if (handler != null) {
			handler.sendMetricEvent(builder)
		} else {
			Dump.info(builder)
		}
	}

	@JvmStatic
	fun recordException(throwable: Throwable, metricType: MetricType = MetricType.GTM) {
		metricHandlers[metricType]?.logException(throwable)
	}

	/** Registers the handler for the default type (GTM), as the older versions' single-handler init did. */
	@JvmStatic
	fun init(metricHandler: AbstractMetricHandler) {
		init(metricHandler, MetricType.GTM)
	}

	fun init(metricHandler: AbstractMetricHandler, metricType: MetricType) {
		metricHandlers[metricType] = metricHandler
	}

	fun logLanguage(languageCode: String, metricType: MetricType = MetricType.GTM) {
		metricHandlers[metricType]?.logLanguage(languageCode)
	}

	/**
	 * Handlers that do not override logJsonEvent ignore this call.
	 */
	fun logMixpanelEvent(
		key: String,
		jsonEvent: JSONObject,
		metricType: MetricType = MetricType.MIXPANEL
	) {
		metricHandlers[metricType]?.logJsonEvent(key, jsonEvent)
	}

	fun logPageTitle(title: String, metricType: MetricType = MetricType.GTM) {
		metricHandlers[metricType]?.logPageTitle(title)
	}

	@JvmStatic
	@JvmOverloads
	fun logUser(user: User, metricType: MetricType = MetricType.GTM) {
		val handler = metricHandlers[metricType]
		if (handler != null) {
			handler.logUser(user)
		} else {
			Dump.info(user)
		}
	}

	/**
	 * The handler stays in the map after onDestroy, so later calls for that type still reach it.
	 */
	fun onMainActivityDestroy(metricType: MetricType) {
		metricHandlers[metricType]?.onDestroy()
	}

	fun resetUserData(metricType: MetricType = MetricType.GTM) {
		metricHandlers[metricType]?.resetUserData()
	}
}
