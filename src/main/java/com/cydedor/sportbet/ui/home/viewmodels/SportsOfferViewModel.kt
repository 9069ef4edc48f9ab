package com.cydedor.sportbet.ui.home.viewmodels

/**
 * 24 * 60 * 60 * 1000 = 86,400,000 ms; the Long suffix keeps the arithmetic in Long.
 */
private const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000L
