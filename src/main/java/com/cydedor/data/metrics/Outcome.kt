package com.cydedor.data.metrics

/**
 * Lowercase strings reporting whether an operation failed or succeeded.
 */
object Outcome{
    const val OUTCOME_FAIL = "fail"
    const val OUTCOME_SUCCESS = "success"
}
