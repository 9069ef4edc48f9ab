/*
 * Names three retry strategies; no retry logic is attached here.
 */
package com.cydedor.data.utility

enum class RetryPolicy {
    LINEAR, EXPONENTIAL, NONE
}
