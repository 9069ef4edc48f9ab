/*
 * Builds the service request from wallet params, copying only url and jwtToken.
 */
package com.cydedor.data.repository.payment.transaks.wallet

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.transaks.wallet.TransaksWalletRequest

class TransaksWalletRequestMapper : Mapper<TransaksWalletParams, TransaksWalletRequest> {
    override fun map(input: TransaksWalletParams): TransaksWalletRequest {
        // Both arguments are Strings, so swapped positions would still compile.
        return TransaksWalletRequest(input.url, input.jwtToken)
    }
}
