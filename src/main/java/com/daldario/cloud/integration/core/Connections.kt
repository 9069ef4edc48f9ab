package com.daldario.cloud.integration.core

import okhttp3.OkHttpClient

/**
 * Hook for TLS adjustments on the client builder; currently makes no changes.
 */
@Suppress("EmptyFunctionBlock")
internal fun OkHttpClient.Builder.enableTLS(): Unit { }
