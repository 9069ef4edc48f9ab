/*
 * Converts an IPSResponse into IPSData. A null status is replaced with an empty string, and the
 * payment form markup is rendered through createIpsPaymentUrl.
 */
package com.cydedor.data.repository.payment.ips

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.ips.IPSResponse

class IPSResponseMapper :
    Mapper<IPSResponse, IPSData> {
    override fun map(input: IPSResponse): IPSData {
        return IPSData(
            status = input.status ?: "",
            ipsResponseForm = createIpsPaymentUrl(input)
        )
    }
}
