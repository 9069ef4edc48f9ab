/*
 * Converts a bonus-cancellation response into CancelOmegaBonusData by copying its status and
 * message unchanged, with no validation or defaults.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.data.CancelOmegaBonusData
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusResponse

class CancelOmegaBonusMapper : Mapper<CancelOmegaBonusResponse, CancelOmegaBonusData> {
    override fun map(input: CancelOmegaBonusResponse): CancelOmegaBonusData {
        return CancelOmegaBonusData(
            status = input.status,
            message = input.message
        )
    }
}
