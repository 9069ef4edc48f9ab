package com.ixrerex.core.models

import com.ixrerex.core.network.ApiCall

/**
 * One run of a backend call: which call, and the data it was given.
 */
class ApiCallDataModel<T>(val call: Class<out ApiCall<T>>, val data: Any?)
