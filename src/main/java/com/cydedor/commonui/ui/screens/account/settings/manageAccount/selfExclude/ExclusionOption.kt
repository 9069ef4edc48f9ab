/*
 * Exclusion durations in milliseconds, visible only within this file, with a month counted as
 * exactly 30 days.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

/**
 * 30 × 86,400,000 = 2,592,000,000.
 */
private const val ONE_MONTH_IN_MILLISECONDS = 2592000000L

/**
 * 360 days, not a calendar year.
 */
private const val TWELVE_MONTHS_IN_MILLISECONDS = 31104000000L

private const val SIX_MONTHS_IN_MILLISECONDS = 15552000000L

private const val THREE_MONTHS_IN_MILLISECONDS = 7776000000L

private const val TWO_DAYS_IN_MILLISECONDS = 172800000L

private const val ONE_DAY_IN_MILLISECONDS = 86400000L

private const val SEVEN_DAYS_IN_MILLISECONDS = 604800000L
