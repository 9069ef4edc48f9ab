package com.ixrerex.core.network

/**
 * A backend call that gives a result of type [T]; its class identifies it to [ApiBinding]s.
 */
abstract class ApiCall<T>
