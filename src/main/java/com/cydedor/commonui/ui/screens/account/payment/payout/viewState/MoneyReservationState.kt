/*
 * Holds the immutable view state for a money reservation payout screen: error text as a resource
 * id or string, a group of nullable MoneyReservationData slots, navigation flags, amounts, status,
 * currency and a loading flag. Every property has a default of null, false or 0.0, so a new
 * instance built with no arguments has no data, errors or pending navigation.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.viewState

import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationData
import com.cydedor.models.user.WarningMessage

/**
 * As a data class, copy() returns a new state that changes only the named fields and keeps every
 * other field.
 */
data class MoneyReservationState(
    val errorRes: Int? = null,
    val errorString: String? = null,
    val response: MoneyReservationData? = null,
    val showLPML: MoneyReservationData? = null,
    val showDL: MoneyReservationData? = null,
    val showML: MoneyReservationData? = null,
    val showLPRomania: MoneyReservationData? = null,
    val showLP: MoneyReservationData? = null,
    val showLPWithBetMessage: MoneyReservationData? = null,
    val showMessageTwo: MoneyReservationData? = null,
    val showMessageOne: MoneyReservationData? = null,
    val navigateToUploadDocument: Boolean = false,
    val amount: Double = 0.0,
    val warningMessage: WarningMessage? = null,
    val warningMessageRes: Int? = null,
    val showPayoutLimitReachedErrorResponse: Double? = null,
    val showPayoutBlockedBUMessage1: MoneyReservationData? = null,
    val showPayoutBlockedBUMessage2: MoneyReservationData? = null,
    val launchVerificationActivity: Boolean = false,
    val maxAllowedPayoutAmount: Double? = null,
    val status: String? = null,
    val currency: String? = null,
    val isLoading: Boolean = false
)
