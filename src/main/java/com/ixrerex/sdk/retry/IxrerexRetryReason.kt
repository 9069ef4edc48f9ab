package com.ixrerex.sdk.retry

/**
 * Why a scan part asks for a retry: a code and the text to show.
 */
class IxrerexRetryReason(val code: Int, val message: String)
