/*
 * Holds the deposit outcome; "fail" adds a fixed error reason.
 */
package com.cydedor.data.usecase.analytics

data class LogDepositParams(val outcome: String)
