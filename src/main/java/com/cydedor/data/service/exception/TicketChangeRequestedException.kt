/*
 * Both arguments are optional; without an explicit message, the default text depends on whether a
 * verification response is present.
 */
package com.cydedor.data.service.exception

import com.cydedor.dto.VerificationResponse

class TicketChangeRequestedException(
    val response: VerificationResponse? = null,
    message: String =
        if (response != null) "Change requested.. needs action" else "Unknown error"
) : APIException(message)
