/*
 * Holds a time range as two Long values, both zero by default.
 */
package com.cydedor.common_data.network.sportbet

data class TimeScopeFilter(val fromTime: Long = 0, val toTime: Long = 0)
