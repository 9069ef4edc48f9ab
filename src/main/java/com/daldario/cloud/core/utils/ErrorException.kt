package com.daldario.cloud.core.utils

/**
 * A custom exception class that is used to represent an error that occurs in the Core module.
 * @property [error] represents the [NRError] that occurred during the operation.
 */
class ErrorException(val error: NRError) : Exception()
