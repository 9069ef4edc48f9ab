package com.cydedor.data.di.network

private const val JWT_HEADER_KEY = "Authorization"

private const val ID_HEADER = "origin-app-name"

private const val ID_HEADER_VALUE = "mozzart-betting-and-app-v3"

/**
 * Read and write timeout, a Long so it can go straight to time-unit based APIs.
 */
private const val READ_WRITE_TIMEOUT = 30L

private const val MOZ_ORIGIN_HEADER_KEY = "moz-origin"

private const val MOZ_ORIGIN_HEADER_VALUE = "ANDROID"

private const val MOZ_USER_AGENT = "User-Agent"

private const val CORRELATION_ID_HEADER_KEY = "correlationId"
