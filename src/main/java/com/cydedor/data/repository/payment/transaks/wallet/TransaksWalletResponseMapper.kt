/*
 * Wraps a possibly null wallet number into wallet data, using 0 for null.
 */
package com.cydedor.data.repository.payment.transaks.wallet

import com.cydedor.data.Mapper

class TransaksWalletResponseMapper : Mapper<Long?, TransaksPlayerWalletData> {
    override fun map(input: Long?): TransaksPlayerWalletData {
        return TransaksPlayerWalletData(input ?: 0)
    }
}
