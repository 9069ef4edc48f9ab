package com.cydedor.data.datasource.analytics.local

/**
 * Storage key names for the cached token and its update time; renaming either orphans previously
 * saved values.
 */
private const val FINGERPRINT_TOKEN_KEY = "FINGERPRINT_TOKEN_KEY"
private const val FINGERPRINT_TOKEN_TIME_KEY = "FINGERPRINT_TOKEN_TIME_KEY"
