/*
 * Builds the service-layer init request from deposit params by copying amount, document type,
 * secret answer and jwt across by name.
 */
package com.cydedor.data.repository.payment.depozitron

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.depozitron.InitDepozitronRequest

class InitDepozitronRequestMapper : Mapper<InitDepozitronParams, InitDepozitronRequest> {
    /**
     * Plain field copy with no checks, so values reach the request unchanged.
     */
    override fun map(input: InitDepozitronParams): InitDepozitronRequest {
        return InitDepozitronRequest(
            amount = input.amount,
            documentTypeId = input.documentTypeId,
            secretAnswer = input.secretAnswer,
            jwt = input.jwt
        )
    }


}
