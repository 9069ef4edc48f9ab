/*
 * Converts a list of service voucher responses into VouchersData, one item per response, copying
 * every field by name with no conversion or checks.
 */
package com.cydedor.data.repository.payment.vouchers

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.vouchers.VouchersResponse

class VouchersResponseMapper :
    Mapper<List<VouchersResponse>, List<VouchersData>> {
    override fun map(input: List<VouchersResponse>): List<VouchersData> {
        // Empty input gives an empty list; three responses give three records in the same order.
        return input.map { value ->
            VouchersData(
                activeFrom = value.activeFrom,
                activeTo = value.activeTo,
                code = value.code,
                creationTime = value.creationTime,
                id = value.id,
                lcMemberId = value.lcMemberId,
                productType = value.productType,
                remainingUsageNumber = value.remainingUsageNumber,
                totalUsageNumber = value.totalUsageNumber,
                voucherStatus = value.voucherStatus,
                voucherType = value.voucherType,
                voucherValue = value.voucherValue
            )
        }
    }
}
