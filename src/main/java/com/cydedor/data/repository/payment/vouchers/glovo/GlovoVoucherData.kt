/*
 * Holds a Glovo voucher result as a status plus an error code and an error message.
 */
package com.cydedor.data.repository.payment.vouchers.glovo

data class GlovoVoucherData(val status: String, val errorCode: String, val errorMessage: String)
