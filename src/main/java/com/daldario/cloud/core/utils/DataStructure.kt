/*
 * Pairs an optional mutable data value with an optional NRError.
 */
package com.daldario.cloud.core.utils

open class DataStructure<T> @JvmOverloads constructor(var data: T? = null, var error: NRError? = null)
