package com.cydedor.lucky6.viewModel

private const val LUCKY_6_TYPE: String = "LUCKY6"
private const val MAX_ATTEMPTS = 100
/**
 * Given in milliseconds, so 2000L means two seconds.
 */
private const val REQUEST_DELAY_MS = 2000L
