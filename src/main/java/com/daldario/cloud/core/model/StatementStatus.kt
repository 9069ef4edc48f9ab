package com.daldario.cloud.core.model

import androidx.annotation.IntDef

/**
 * It's the annotation class which enable us to annotate the possible statuses (int values) of the message objects.
 * Supported values are =>
 *      StatusBroken
 *      StatusError
 *      StatusNone
 *      StatusOk
 *      StatusPending
 *      StatusSame
 *      StatusSent
 */
@IntDef(
    StatusBroken,
    StatusError,
    StatusNone,
    StatusOk,
    StatusPending,
    StatusSame,
    StatusSent
)
/**
 * SOURCE retention means the check is lint-only; any Int still compiles and nothing is enforced at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class StatementStatus

const val StatusSent = 2

const val StatusOk = 1

/**
 * Failure-like states are negative, so a sign check separates them from StatusSame, StatusOk and
 * StatusSent.
 */
const val StatusPending = -1

const val StatusBroken = -2

const val StatusError = -3

/**
 * StatusNone sits far outside the small signed range used by the other values.
 */
const val StatusNone = 99

const val StatusSame = 0
