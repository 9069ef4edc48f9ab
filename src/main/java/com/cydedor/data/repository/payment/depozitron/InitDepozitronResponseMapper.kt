/*
 * Turns the nullable service response for a deposit init into non-null data by replacing each
 * missing field with a default. Location entries go through the private toData extension, and a
 * missing location list becomes empty rather than null.
 */
package com.cydedor.data.repository.payment.depozitron

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.depozitron.DepozitronBUResponse
import com.cydedor.data.service.model.payment.depozitron.InitDepozitronResponse

class InitDepozitronResponseMapper : Mapper<InitDepozitronResponse, InitDepozitronData> {
    /**
     * Each null field falls back to 0, 0.0 or an empty string, so a location with no coordinates
     * reads as lat 0.0, lon 0.0.
     */
    private fun DepozitronBUResponse.toData() = DepozitronBUData(
        id = this.id ?: 0,
        name = this.name ?: "",
        description = this.description ?: "",
        address = this.address ?: "",
        terminalId = this.terminalId ?: "",
        region = this.region ?: "",
        city = this.city ?: "",
        lon = this.lon ?: 0.0,
        lat = this.lat ?: 0.0
    )

    override fun map(input: InitDepozitronResponse): InitDepozitronData {
        return InitDepozitronData(
            message = input.message ?: "",
            locations = input.locations?.map { it.toData() } ?: emptyList(),
            accessToken = input.accessToken ?: "",
            code = input.code ?: "",
            url = input.url ?: "", status = input.status ?: ""
        )
    }
}
