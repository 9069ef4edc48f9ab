/*
 * Keys for MetricEmitter's handler map; each entry maps to at most one handler.
 */
package com.cydedor.data.metrics

enum class MetricType {
	MIXPANEL, GTM
}
