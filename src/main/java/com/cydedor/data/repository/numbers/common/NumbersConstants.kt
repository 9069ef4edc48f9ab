/*
 * Status string constants for numbers combination responses.
 */
package com.cydedor.data.repository.numbers.common

const val STATUS_OK = "OK"
const val STATUS_COMBINATION_EXISTS = "COMBINATION_EXISTS"
const val STATUS_COMBINATION_LIMIT_REACHED = "COMBINATION_LIMIT_REACHED"
