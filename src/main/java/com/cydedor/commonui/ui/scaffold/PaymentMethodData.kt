/*
 * Pairs a chosen PaymentMethod with its voucher or freebet object, both null by default.
 */
package com.cydedor.commonui.ui.scaffold

import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.models.bonus.PlayerPlayableBonusDTO

data class PaymentMethodData(
    val paymentMethod: PaymentMethod,
    val voucher: VouchersData? = null,
    val freebet: PlayerPlayableBonusDTO? = null,
)
