/*
 * Immutable state holder for the Corvus deposit screen; every property has a default, so an empty
 * instance starts with no data, both flags false and an empty error text.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus

import com.cydedor.data.repository.payment.debitcard.CorvusPaymentData
import com.cydedor.dto.MacedoniaPayInResponse

/**
 * As a data class, changes are made with copy(), and equality compares all eight properties.
 */
data class CorvusViewState(
    val debitCardData: CorvusPaymentData? = null,
    val showNotVerifiedDialog: Boolean = false,
    val paymentInProgress: Boolean = false,
    val ipsResponseForm: String? = null,
    val showError: String = "",
    val errorFromRes: Int? = null,
    val mkCardPayInResponse: MacedoniaPayInResponse? = null,
    val paymentResponseUrl:String?=null
)
